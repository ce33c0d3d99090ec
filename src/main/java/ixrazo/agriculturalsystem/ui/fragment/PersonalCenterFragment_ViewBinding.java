/*
 * Connects a PersonalCenterFragment to its inflated layout: the constructor looks up eight views
 * by id and stores each one in the matching fragment field, and unbind later clears those fields.
 * The constructor has to run on the UI thread before the fragment uses any of these views, and
 * unbind works only once per instance.
 */
package ixrazo.agriculturalsystem.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private PersonalCenterFragment target;

  @UiThread
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.gerenziliao = Utils.findRequiredViewAsType(source, R.id.gerenziliao, "field 'gerenziliao'", TextView.class);
    target.fankui = Utils.findRequiredViewAsType(source, R.id.fankui, "field 'fankui'", TextView.class);
    target.gerenqianzhang = Utils.findRequiredViewAsType(source, R.id.gerenqianzhang, "field 'gerenqianzhang'", TextView.class);
    target.resetPassword = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'resetPassword'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.banbenhao = Utils.findRequiredViewAsType(source, R.id.banbenhao, "field 'banbenhao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the view fields below still be
    // cleared once this object has let go of the fragment.
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.gerenziliao = null;
    target.fankui = null;
    target.gerenqianzhang = null;
    target.resetPassword = null;
    target.logout = null;
    target.banbenhao = null;
  }
}
