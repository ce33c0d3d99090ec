/*
 * Connects BillListActivity's @BindView fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's decor view. Each lookup throws, naming the
 * field, if the id is missing or the view has a different type. unbind nulls the same fields and
 * may run only once per binding: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class BillListActivity_ViewBinding implements Unbinder {
    private BillListActivity target;

    @UiThread
    public BillListActivity_ViewBinding(BillListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillListActivity_ViewBinding(BillListActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);

        target.chooseType = Utils.findRequiredViewAsType(source, R.id.chooseType, "field 'chooseType'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.navRightTextButton = null;
        target.chooseType = null;
    }
}
