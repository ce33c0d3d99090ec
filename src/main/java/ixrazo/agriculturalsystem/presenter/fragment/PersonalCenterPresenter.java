/*
 * A presenter bound to an ArrayObjectView that sends no requests of its own beyond what
 * BasePresenter provides.
 */
package ixrazo.agriculturalsystem.presenter.fragment;

import android.content.Context;

import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;

public class PersonalCenterPresenter extends BasePresenter<ArrayObjectView> {

    public void getFriends(Context context) {
    }

}
