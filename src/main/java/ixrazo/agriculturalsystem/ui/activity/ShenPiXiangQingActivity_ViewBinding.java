/*
 * Connects each @BindView field of ShenPiXiangQingActivity to its view and clears the fields again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root view it is given. Each lookup is required: a missing id or a
 * view of another class throws IllegalStateException naming the field, so the layout and the
 * fields must change together. After unbind the fields are null, and a second unbind throws.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class ShenPiXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShenPiXiangQingActivity target;

  @UiThread
  public ShenPiXiangQingActivity_ViewBinding(ShenPiXiangQingActivity target) {
    // Using the decor view as the root makes every view in the content layout reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenPiXiangQingActivity_ViewBinding(ShenPiXiangQingActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when this lookup fails.
    target.gongzuoqu = Utils.findRequiredViewAsType(source, R.id.gongzuoqu, "field 'gongzuoqu'", TextView.class);
    target.cun = Utils.findRequiredViewAsType(source, R.id.cun, "field 'cun'", TextView.class);
    target.liuchengMingcheng = Utils.findRequiredViewAsType(source, R.id.liucheng_mingcheng, "field 'liuchengMingcheng'", TextView.class);
    target.shenqingLeixing = Utils.findRequiredViewAsType(source, R.id.shenqing_leixing, "field 'shenqingLeixing'", TextView.class);
    target.yewuleixing = Utils.findRequiredViewAsType(source, R.id.yewu_leixing, "field 'yewuleixing'", TextView.class);
    target.shenqingNeirong = Utils.findRequiredViewAsType(source, R.id.shenqing_neirong, "field 'shenqingNeirong'", TextView.class);
    target.shenqingJine = Utils.findRequiredViewAsType(source, R.id.shenqing_jine, "field 'shenqingJine'", TextView.class);
    target.shenqingRen = Utils.findRequiredViewAsType(source, R.id.shenqing_ren, "field 'shenqingRen'", TextView.class);
    target.shenqingRiqi = Utils.findRequiredViewAsType(source, R.id.shenqing_riqi, "field 'shenqingRiqi'", TextView.class);
    target.huiyijilu = Utils.findRequiredViewAsType(source, R.id.huiyijilu, "field 'huiyijilu'", TextView.class);
    target.fujianxiangqing = Utils.findRequiredViewAsType(source, R.id.fujianxiangqing, "field 'fujianxiangqing'", TextView.class);
    target.liuchengxiangqing = Utils.findRequiredViewAsType(source, R.id.liuchengxiangqing, "field 'liuchengxiangqing'", TextView.class);
    target.dakuanxiangqing = Utils.findRequiredViewAsType(source, R.id.dakuanxiangqing, "field 'dakuanxiangqing'", TextView.class);
    target.bitmapSign = Utils.findRequiredViewAsType(source, R.id.bitmap_sign, "field 'bitmapSign'", ImageView.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", TextView.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.sqresultRadiogroup = Utils.findRequiredViewAsType(source, R.id.sqresult_radiogroup, "field 'sqresultRadiogroup'", RadioGroup.class);
    target.queren = Utils.findRequiredViewAsType(source, R.id.queren, "field 'queren'", TextView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", TextView.class);
    target.shenpiShuoming = Utils.findRequiredViewAsType(source, R.id.shenpi_shuoming, "field 'shenpiShuoming'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenPiXiangQingActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gongzuoqu = null;
    target.cun = null;
    target.liuchengMingcheng = null;
    target.shenqingLeixing = null;
    target.yewuleixing = null;
    target.shenqingNeirong = null;
    target.shenqingJine = null;
    target.shenqingRen = null;
    target.shenqingRiqi = null;
    target.huiyijilu = null;
    target.fujianxiangqing = null;
    target.liuchengxiangqing = null;
    target.dakuanxiangqing = null;
    target.bitmapSign = null;
    target.btnSign = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.sqresultRadiogroup = null;
    target.queren = null;
    target.fanhui = null;
    target.shenpiShuoming = null;
  }
}
