/*
 * Fills in the shared detail screen for the request bill type with its own layout, title and
 * presenter. Both load and delete are handed to the presenter.
 */
package ixrazo.agriculturalsystem.ui.activity;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.presenter.activity.QingShiDetailPresenter;

/**
 * 请示单详情
 */
public class QingShiDetailActivity extends BillDetailActivity<QingShiDetailPresenter> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qing_shi_detail;
    }

    @Override
    protected String title() {
        return "请示单";
    }

    @Override
    protected void load(String applyId) {
        presenter.getWeiShenQingShi(this, applyId);
    }

    @Override
    protected void delete(String applyCode) {
        // The 1 matches the request type that the shared screen treats as a delete result.
        presenter.deleteapply(this, applyCode, 1);
    }

    @Override
    public QingShiDetailPresenter createPresenter() {
        return new QingShiDetailPresenter();
    }
}
