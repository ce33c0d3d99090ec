/*
 * Shows the image attachments of one bill in a vertical list. initView reads the bill from the
 * "bean" Parcelable extra and asks the presenter for its attachments, passing the bill's apply
 * code and bill type. The presenter answers through addNewData with request type 0, which replaces
 * the contents of dataBeans and tells the adapter to refresh. While the list has no items the
 * adapter shows the empty-view layout.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.BillListBean;
import ixrazo.agriculturalsystem.bean.FuJianListBean;
import ixrazo.agriculturalsystem.presenter.activity.FuJianListPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.ShowImageAdapter;

public class FuJianListActivity extends BaseActivity<FuJianListPresenter> implements ArrayObjectView {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private List<FuJianListBean.DataBean> dataBeans;
    private ShowImageAdapter showImageAdapter;
    private BillListBean billListBean;

    @Override
    public void initView() {
        setTitleContent("图片附件");
        dataBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // dataBeans is the list handed to the adapter here; addNewData refills this same field and
        // then calls notifyDataSetChanged.
        showImageAdapter = new ShowImageAdapter(this, dataBeans);
        recycleView.swapAdapter(showImageAdapter, true);
        showImageAdapter.bindToRecyclerView(recycleView);
        showImageAdapter.setEmptyView(R.layout.view_emptyview);
        if (getIntent() != null && getIntent().hasExtra("bean")) {
            billListBean = getIntent().getParcelableExtra("bean");
        }
        // billListBean is only set when the "bean" extra is present, so this screen must be
        // started with that extra; without it billListBean stays null and this call throws.
        presenter.getFuJianList(this, billListBean.getApply_code(), billListBean.getBill_type());
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // Only request type 0 is handled; results with any other type are ignored.
        switch (requestType) {
            case 0:

                FuJianListBean fuJianListBean = (FuJianListBean) result;
                // Clearing before addAll replaces the old rows rather than appending, so a
                // repeated response does not duplicate entries.
                dataBeans.clear();
                dataBeans.addAll(fuJianListBean.getData());
                showImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public FuJianListPresenter createPresenter() {
        return new FuJianListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fu_jian_list;
    }


}
