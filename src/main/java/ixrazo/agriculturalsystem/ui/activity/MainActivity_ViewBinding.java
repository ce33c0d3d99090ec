/*
 * Fills MainActivity's frame container and bottom navigation bar fields from the view tree, and
 * clears them on unbind. The shorter constructor searches from the window decor view, and each
 * lookup needs the id to exist with the expected type. unbind nulls the stored target first, so a
 * repeated call fails with IllegalStateException.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import ixrazo.agriculturalsystem.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mframe = Utils.findRequiredViewAsType(source, R.id.mframe, "field 'mframe'", FrameLayout.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mframe = null;
    target.bottomNavigationBar = null;
  }
}
