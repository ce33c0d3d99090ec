/*
 * Extends the bill-detail binding so that it also binds the fund screen's amount TextView and
 * payout RecyclerView. The superclass binds the shared views first and holds the target field.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class ZiJinDetailActivity_ViewBinding extends BillDetailActivity_ViewBinding<ZiJinDetailActivity> {

  @UiThread
  public ZiJinDetailActivity_ViewBinding(ZiJinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiJinDetailActivity_ViewBinding(ZiJinDetailActivity target, View source) {
    super(target, source);

    target.shenqingJine = Utils.findRequiredViewAsType(source, R.id.shenqing_jine, "field 'shenqingJine'", TextView.class);
    target.dakuanRecycleView = Utils.findRequiredViewAsType(source, R.id.dakuan_recycle_view, "field 'dakuanRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so the two fields below can still be cleared
    // through this local reference.
    ZiJinDetailActivity target = this.target;
    super.unbind();

    target.shenqingJine = null;
    target.dakuanRecycleView = null;
  }
}
