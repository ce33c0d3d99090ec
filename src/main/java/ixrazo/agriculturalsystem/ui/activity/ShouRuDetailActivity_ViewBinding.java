/*
 * Connects ShouRuDetailActivity's view fields to the views in its layout and later releases them.
 * A constructor looks up each field by its id under a root view and assigns it straight into the
 * activity. unbind sets every field back to null and may run only once per binding.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class ShouRuDetailActivity_ViewBinding implements Unbinder {
  private ShouRuDetailActivity target;

  @UiThread
  public ShouRuDetailActivity_ViewBinding(ShouRuDetailActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouRuDetailActivity_ViewBinding(ShouRuDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is not found or the
    // view is not of the given type, so a layout lacking any of these views fails here.
    target.shenpiStates = Utils.findRequiredViewAsType(source, R.id.shenpi_states, "field 'shenpiStates'", TextView.class);
    target.gongzuoqu = Utils.findRequiredViewAsType(source, R.id.gongzuoqu, "field 'gongzuoqu'", TextView.class);
    target.shequ = Utils.findRequiredViewAsType(source, R.id.shequ, "field 'shequ'", TextView.class);
    target.shenqingDanhao = Utils.findRequiredViewAsType(source, R.id.shenqing_danhao, "field 'shenqingDanhao'", TextView.class);
    target.yewuLeixing = Utils.findRequiredViewAsType(source, R.id.yewu_leixing, "field 'yewuLeixing'", TextView.class);
    target.shenqingLeixing = Utils.findRequiredViewAsType(source, R.id.shenqing_leixing, "field 'shenqingLeixing'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.shoujuhao = Utils.findRequiredViewAsType(source, R.id.shoujuhao, "field 'shoujuhao'", TextView.class);
    target.curudate = Utils.findRequiredViewAsType(source, R.id.curudate, "field 'curudate'", TextView.class);
    target.cunkuanzhanghu = Utils.findRequiredViewAsType(source, R.id.cunkuanzhanghu, "field 'cunkuanzhanghu'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.shenqingneirong = Utils.findRequiredViewAsType(source, R.id.shenqingneirong, "field 'shenqingneirong'", TextView.class);
    target.shenqingren = Utils.findRequiredViewAsType(source, R.id.shenqingren, "field 'shenqingren'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.liucheng_recycle_view, "field 'recycleView'", RecyclerView.class);
    target.fujian_file_recy_view = Utils.findRequiredViewAsType(source, R.id.fujian_file_recy_view, "field 'fujian_file_recy_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouRuDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    // The fields are set to null so the activity no longer holds references to the views after
    // unbinding.
    target.shenpiStates = null;
    target.gongzuoqu = null;
    target.shequ = null;
    target.shenqingDanhao = null;
    target.yewuLeixing = null;
    target.shenqingLeixing = null;
    target.jine = null;
    target.shoujuhao = null;
    target.curudate = null;
    target.cunkuanzhanghu = null;
    target.creatTime = null;
    target.shenqingneirong = null;
    target.shenqingren = null;
    target.recycleView = null;
    target.fujian_file_recy_view = null;
  }
}
