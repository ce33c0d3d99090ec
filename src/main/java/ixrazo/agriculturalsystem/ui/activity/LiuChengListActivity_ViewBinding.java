/*
 * Looks up the recycle_view RecyclerView for LiuChengListActivity by id, either in the decor view
 * or in a given root, and nulls it again on unbind. A missing id or a view of the wrong type makes
 * the lookup throw, and a second unbind throws IllegalStateException.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class LiuChengListActivity_ViewBinding implements Unbinder {
  private LiuChengListActivity target;

  @UiThread
  public LiuChengListActivity_ViewBinding(LiuChengListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuChengListActivity_ViewBinding(LiuChengListActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuChengListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
