/*
 * Connects a ShoppingCartFragment to its inflated layout: the constructor looks up eleven views by
 * id and stores each one in the matching fragment field, covering the toolbar, status spinner,
 * list, refresh layout and search controls. The fragment's initView relies on these fields, so
 * binding has to happen first; unbind then nulls every field so the fragment holds no views after
 * its own view is destroyed.
 */
package ixrazo.agriculturalsystem.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; unbind sets it to null, which marks this binding as already
   * used.
   */
  private ShoppingCartFragment target;

  /**
   * Runs on the UI thread, since it reads views from source and writes them into the fragment.
   */
  @UiThread
  public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field given in
    // quotes.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The spinner, list and refresh layout are required here like the rest, so the layout must
    // contain all eleven ids.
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
    ShoppingCartFragment target = this.target;
    // Calling unbind a second time throws instead of clearing a fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.chooseType = null;
    target.recycleView = null;
    target.swipeRefreshWidget = null;
    target.sousuo = null;
    target.gaoji = null;
    target.sousuoText = null;
  }
}
