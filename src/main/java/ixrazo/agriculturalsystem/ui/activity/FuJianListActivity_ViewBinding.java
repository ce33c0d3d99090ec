/*
 * Binds the activity's single RecyclerView field from the layout by id and sets it back to null on
 * unbind. A second unbind throws, because the first one clears the stored target.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class FuJianListActivity_ViewBinding implements Unbinder {
    private FuJianListActivity target;

    @UiThread
    public FuJianListActivity_ViewBinding(FuJianListActivity target) {
        // The one-argument form uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FuJianListActivity_ViewBinding(FuJianListActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FuJianListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
