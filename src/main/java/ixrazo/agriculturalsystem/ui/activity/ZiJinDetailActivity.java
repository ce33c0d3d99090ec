/*
 * Shows a fund application's detail on the shared bill-detail screen and adds the requested amount
 * and a list of payout entries. It supplies its own layout, title and presenter. It overrides
 * initView to set up the payout list and show to fill the extra views. It overrides load and
 * delete so that requests go to ZiJinDetailPresenter.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.GongZhangDetailBean;
import ixrazo.agriculturalsystem.bean.RealAccountBean;
import ixrazo.agriculturalsystem.bean.ZiJinDetailBean;
import ixrazo.agriculturalsystem.presenter.activity.ZiJinDetailPresenter;
import ixrazo.agriculturalsystem.ui.adapter.DaKuanXiangQingAdapter;

/**
 * 资金申请单详情：加上申请金额和收款人
 */
public class ZiJinDetailActivity extends BillDetailActivity<ZiJinDetailPresenter> {
    @BindView(R.id.shenqing_jine)
    TextView shenqingJine;
    @BindView(R.id.dakuan_recycle_view)
    RecyclerView dakuanRecycleView;
    private DaKuanXiangQingAdapter daKuanXiangQingAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zi_jin_detail;
    }

    @Override
    protected String title() {
        return "资金申请单";
    }

    @Override
    public void initView() {
        super.initView();
        dakuanRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and show later replaces its data through
        // setNewData.
        daKuanXiangQingAdapter = new DaKuanXiangQingAdapter(this, new ArrayList<RealAccountBean>());
        // Nested scrolling is off, so this list does not take part in nested scrolling with an
        // enclosing scroll container.
        dakuanRecycleView.setNestedScrollingEnabled(false);
        daKuanXiangQingAdapter.bindToRecyclerView(dakuanRecycleView);
    }

    @Override
    protected void show(GongZhangDetailBean bean) {
        super.show(bean);
        shenqingJine.setText(bean.getAccount());
        // The cast assumes the presenter delivered a ZiJinDetailBean. Any other
        // GongZhangDetailBean reaching this method throws ClassCastException.
        daKuanXiangQingAdapter.setNewData(((ZiJinDetailBean) bean).getApply_pay());
    }

    @Override
    protected void load(String applyId) {
        presenter.getWeiShenZiJin(this, applyId);
    }

    @Override
    protected void delete(String applyCode) {
        // Type 2 is the same code that ClassificationFragment's typeCodes uses for fund
        // applications.
        presenter.deleteapply(this, applyCode, 2);
    }

    @Override
    public ZiJinDetailPresenter createPresenter() {
        return new ZiJinDetailPresenter();
    }
}
