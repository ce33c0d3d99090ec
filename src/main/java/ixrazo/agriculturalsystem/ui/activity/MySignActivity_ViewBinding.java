/*
 * Connects MySignActivity's ivPic and btnShangchuan fields to the views with ids iv_pic and
 * btn_shangchuan. The views are found under the given root view or, by default, under the window's
 * decor view. unbind clears both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class MySignActivity_ViewBinding implements Unbinder {
  private MySignActivity target;

  @UiThread
  public MySignActivity_ViewBinding(MySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignActivity_ViewBinding(MySignActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the view is missing or is not of the stated
    // class.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.btnShangchuan = Utils.findRequiredViewAsType(source, R.id.btn_shangchuan, "field 'btnShangchuan'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.btnShangchuan = null;
  }
}
