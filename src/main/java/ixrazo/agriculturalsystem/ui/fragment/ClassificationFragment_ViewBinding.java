/*
 * Looks up the eight views of the bill history screen under a given root view and writes them into
 * the fragment's fields, then nulls them again on unbind. Each lookup throws when the id is
 * missing under source or the view has another type, and the message names the field. There is no
 * one-argument constructor, so the caller must pass the root view that contains these ids.
 */
package ixrazo.agriculturalsystem.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  @UiThread
  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.chooseType = Utils.findRequiredViewAsType(source, R.id.chooseType, "field 'chooseType'", Spinner.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", TextView.class);
    target.gaoji = Utils.findRequiredViewAsType(source, R.id.gaoji, "field 'gaoji'", TextView.class);
    target.sousuoText = Utils.findRequiredViewAsType(source, R.id.sousuo_text, "field 'sousuoText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fragment's fields, so it no longer
    // holds the fragment afterwards.
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.chooseType = null;
    target.recycleView = null;
    target.swipeRefreshWidget = null;
    target.sousuo = null;
    target.gaoji = null;
    target.sousuoText = null;
  }
}
