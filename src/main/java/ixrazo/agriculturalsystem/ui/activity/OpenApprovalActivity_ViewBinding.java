/*
 * Connects OpenApprovalActivity's sixteen annotated fields to their views and clears them on
 * unbind. The two-argument constructor looks each view up by id under the given root. The
 * one-argument form uses the window's decor view as that root, so the whole screen is searched.
 * unbind drops the target first and then nulls every field, so a second call finds no target and
 * throws IllegalStateException instead of clearing twice.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class OpenApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private OpenApprovalActivity target;

  @UiThread
  public OpenApprovalActivity_ViewBinding(OpenApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenApprovalActivity_ViewBinding(OpenApprovalActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class, or it fails with a message naming the
    // quoted field, so a layout without one of these ids cannot be bound.
    target.gongzuoqu = Utils.findRequiredViewAsType(source, R.id.gongzuoqu, "field 'gongzuoqu'", TextView.class);
    target.cun = Utils.findRequiredViewAsType(source, R.id.cun, "field 'cun'", TextView.class);
    target.liuchengMingcheng = Utils.findRequiredViewAsType(source, R.id.liucheng_mingcheng, "field 'liuchengMingcheng'", TextView.class);
    target.shenqingLeixing = Utils.findRequiredViewAsType(source, R.id.shenqing_leixing, "field 'shenqingLeixing'", TextView.class);
    target.yewuleixing = Utils.findRequiredViewAsType(source, R.id.yewu_leixing, "field 'yewuleixing'", TextView.class);
    target.shenqingNeirong = Utils.findRequiredViewAsType(source, R.id.shenqing_neirong, "field 'shenqingNeirong'", TextView.class);
    target.shenqingJine = Utils.findRequiredViewAsType(source, R.id.shenqing_jine, "field 'shenqingJine'", TextView.class);
    target.fileRecyView = Utils.findRequiredViewAsType(source, R.id.file_recy_view, "field 'fileRecyView'", RecyclerView.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.sqresultRadiogroup = Utils.findRequiredViewAsType(source, R.id.sqresult_radiogroup, "field 'sqresultRadiogroup'", RadioGroup.class);
    target.queren = Utils.findRequiredViewAsType(source, R.id.queren, "field 'queren'", TextView.class);
    // The names here do not follow the ids one for one: fanhui is the ImageButton with id
    // nav_left_text, while fanhui1 is the TextView with id fanhui.
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'fanhui'", ImageButton.class);
    target.fanhui1 = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui1'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.shenpiShuoming = Utils.findRequiredViewAsType(source, R.id.shenpi_shuoming, "field 'shenpiShuoming'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenApprovalActivity target = this.target;
    // Any call after the first unbind stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the activity no longer
    // holds these views.
    target.gongzuoqu = null;
    target.cun = null;
    target.liuchengMingcheng = null;
    target.shenqingLeixing = null;
    target.yewuleixing = null;
    target.shenqingNeirong = null;
    target.shenqingJine = null;
    target.fileRecyView = null;
    target.radioButton1 = null;
    target.radioButton3 = null;
    target.sqresultRadiogroup = null;
    target.queren = null;
    target.fanhui = null;
    target.fanhui1 = null;
    target.centerTitle = null;
    target.shenpiShuoming = null;
  }
}
