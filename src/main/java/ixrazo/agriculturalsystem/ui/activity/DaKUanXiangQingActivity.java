/*
 * Lists the payment records of one application. initView needs an "applyId" extra; only then does
 * it create apply_pay, bind DaKuanXiangQingAdapter to it and ask the presenter for the detail. The
 * reply arrives in addNewData, which replaces apply_pay with the result's getApply_pay list and
 * refreshes the adapter.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.BillListBean;
import ixrazo.agriculturalsystem.bean.RealAccountBean;
import ixrazo.agriculturalsystem.bean.ZiJinDetailBean;
import ixrazo.agriculturalsystem.presenter.activity.ZiJinDetailPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.DaKuanXiangQingAdapter;

/**
 * 打款详情页面
 */

public class DaKUanXiangQingActivity extends BaseActivity<ZiJinDetailPresenter> implements ArrayObjectView {
    @BindView(R.id.dakuan_recycle_view)
    RecyclerView dakuan_recycle_view;
    /**
     * Application ID taken from the intent and passed to the presenter.
     */
    private String Apply_code;
    private DaKuanXiangQingAdapter daKuanXiangQingAdapter;
    private BillListBean billListBean;
    /**
     * Shared with DaKuanXiangQingAdapter, so it is refilled in place rather than reassigned.
     */
    private List<RealAccountBean> apply_pay;


    @Override
    public void initView() {
        setTitleContent("打款详情");
        // Without this extra, no list, adapter or request is set up, and apply_pay and the adapter
        // stay null.
        if (getIntent() != null && getIntent().hasExtra("applyId")) {
            Apply_code = getIntent().getStringExtra("applyId");

            apply_pay = new ArrayList<>();
            dakuan_recycle_view.setLayoutManager(new LinearLayoutManager(this));
            daKuanXiangQingAdapter = new DaKuanXiangQingAdapter(this, apply_pay);
            daKuanXiangQingAdapter.bindToRecyclerView(dakuan_recycle_view);
            dakuan_recycle_view.swapAdapter(daKuanXiangQingAdapter, true);
            daKuanXiangQingAdapter.setEmptyView(R.layout.view_emptyview);

            presenter.getWeiShenZiJin(this, Apply_code);
        }
    }

    @Override
    public ZiJinDetailPresenter createPresenter() {
        return new ZiJinDetailPresenter();
    }

    @Override
    public void addNewData(List aList, int currentPage, Object result, int requestType) {
        // Each reply replaces the whole list. The result must be a ZiJinDetailBean.
        if (requestType == 0) {
            apply_pay.clear();
            ZiJinDetailBean ziJinDetailBean = (ZiJinDetailBean) result;
            apply_pay.addAll(ziJinDetailBean.getApply_pay());

            daKuanXiangQingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_da_kuan_xiang_qing;
    }
}
