/*
 * Presenter bound to ArrayObjectView that adds nothing beyond what BasePresenter supplies.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;

public class BaiDuMapPresenter extends BasePresenter<ArrayObjectView> {




}
