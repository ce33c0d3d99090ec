/*
 * Binds the password-reset screen's two EditText fields and its submit Button onto the activity's
 * fields, and sets them back to null on unbind. The one-argument constructor searches under the
 * window's decor view. Each lookup throws when the id is not found under source or the view is not
 * of the expected type, and the message names the field.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class ReSetPassWordActivity_ViewBinding implements Unbinder {
  private ReSetPassWordActivity target;

  @UiThread
  public ReSetPassWordActivity_ViewBinding(ReSetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReSetPassWordActivity_ViewBinding(ReSetPassWordActivity target, View source) {
    this.target = target;

    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReSetPassWordActivity target = this.target;
    // A second unbind throws rather than passing quietly, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.submit = null;
  }
}
