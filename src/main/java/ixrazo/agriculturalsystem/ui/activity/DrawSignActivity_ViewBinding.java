/*
 * Connects DrawSignActivity's three buttons and its HandWriteView to views found by id, then
 * releases them. Lookups start from the decor view when only the activity is given, and they throw
 * if an id is missing or has the wrong type. unbind clears target before nulling the fields, so
 * calling it twice throws IllegalStateException.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.view.HandWriteView;

public class DrawSignActivity_ViewBinding implements Unbinder {
    private DrawSignActivity target;

    @UiThread
    public DrawSignActivity_ViewBinding(DrawSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawSignActivity_ViewBinding(DrawSignActivity target, View source) {
        this.target = target;

        target.ivBtnSave = Utils.findRequiredViewAsType(source, R.id.iv_btn_save, "field 'ivBtnSave'", Button.class);
        target.ivBtnClear = Utils.findRequiredViewAsType(source, R.id.iv_btn_clear, "field 'ivBtnClear'", Button.class);
        target.ivBtnBack = Utils.findRequiredViewAsType(source, R.id.iv_btn_back, "field 'ivBtnBack'", Button.class);
        // The id main_View differs in case from the field name mainView, and the lookup uses the
        // id exactly as written.
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_View, "field 'mainView'", HandWriteView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBtnSave = null;
        target.ivBtnClear = null;
        target.ivBtnBack = null;
        target.mainView = null;
    }
}
