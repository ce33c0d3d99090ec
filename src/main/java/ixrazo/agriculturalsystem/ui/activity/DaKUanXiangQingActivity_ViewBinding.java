/*
 * Binds and unbinds DaKUanXiangQingActivity's dakuan_recycle_view field. The one-argument
 * constructor looks the field up in the activity's decor view, and the lookup throws if the id is
 * absent or is not a RecyclerView. unbind nulls the field and throws IllegalStateException if
 * called a second time.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class DaKUanXiangQingActivity_ViewBinding implements Unbinder {
    private DaKUanXiangQingActivity target;

    @UiThread
    public DaKUanXiangQingActivity_ViewBinding(DaKUanXiangQingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DaKUanXiangQingActivity_ViewBinding(DaKUanXiangQingActivity target, View source) {
        this.target = target;

        target.dakuan_recycle_view = Utils.findRequiredViewAsType(source, R.id.dakuan_recycle_view, "field 'dakuan_recycle_view'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DaKUanXiangQingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dakuan_recycle_view = null;

    }
}
