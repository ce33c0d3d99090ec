/*
 * Screen with a route-planning layout that creates its own presenter and inflates
 * activity_bai_du_map. Its addNewData body is empty, so no presenter reply changes what the screen
 * shows.
 */
package ixrazo.agriculturalsystem.ui.activity;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.presenter.activity.BaiDuMapPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;

public class BaiDuMapActivity extends BaseActivity<BaiDuMapPresenter> implements ArrayObjectView {

    @Override
    public void initView() {
        setTitle("路线规划功能");
    }

    @Override
    public BaiDuMapPresenter createPresenter() {
        return new BaiDuMapPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bai_du_map;
    }
}
