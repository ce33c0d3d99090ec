/*
 * Binds the shared detail screen's twelve fields to views found by id under a given root view, and
 * clears them again on unbind. Because it is generic over any BillDetailActivity subtype, one
 * binding serves every detail screen that extends it, as long as each layout contains all twelve
 * ids.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

/**
 * Unlike the photo viewer's binding, there is no constructor that takes only the activity, so a
 * root view must always be passed.
 */
public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BillDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws with the field
    // named in the message.
    target.shenpiStates = Utils.findRequiredViewAsType(source, R.id.shenpi_states, "field 'shenpiStates'", TextView.class);
    target.gongzuoqu = Utils.findRequiredViewAsType(source, R.id.gongzuoqu, "field 'gongzuoqu'", TextView.class);
    target.shequ = Utils.findRequiredViewAsType(source, R.id.shequ, "field 'shequ'", TextView.class);
    target.shenqingDanhao = Utils.findRequiredViewAsType(source, R.id.shenqing_danhao, "field 'shenqingDanhao'", TextView.class);
    target.yewuLeixing = Utils.findRequiredViewAsType(source, R.id.yewu_leixing, "field 'yewuLeixing'", TextView.class);
    target.shenqingLeixing = Utils.findRequiredViewAsType(source, R.id.shenqing_leixing, "field 'shenqingLeixing'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.shenqingneirong = Utils.findRequiredViewAsType(source, R.id.shenqingneirong, "field 'shenqingneirong'", TextView.class);
    target.shenqingren = Utils.findRequiredViewAsType(source, R.id.shenqingren, "field 'shenqingren'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.fileRecyView = Utils.findRequiredViewAsType(source, R.id.file_recy_view, "field 'fileRecyView'", RecyclerView.class);
    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled so that the binding no longer holds on to the
    // screen.
    this.target = null;

    target.shenpiStates = null;
    target.gongzuoqu = null;
    target.shequ = null;
    target.shenqingDanhao = null;
    target.yewuLeixing = null;
    target.shenqingLeixing = null;
    target.creatTime = null;
    target.shenqingneirong = null;
    target.shenqingren = null;
    target.recycleView = null;
    target.fileRecyView = null;
    target.shanchu = null;
  }
}
