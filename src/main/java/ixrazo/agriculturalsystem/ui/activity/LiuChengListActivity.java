/*
 * Lists the process steps for one bill passed in as a Parcelable bean extra, and picks a title
 * from the bean's flower type. initView sets up the adapter and asks the presenter for the steps
 * using the bean's apply code and bill type. The result returns through addNewData with
 * requestType 0 and replaces the list contents. Without the bean extra, initView returns before
 * any of this, so no adapter or request is set up.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.BillListBean;
import ixrazo.agriculturalsystem.bean.ProcessListBean;
import ixrazo.agriculturalsystem.presenter.activity.LiuChengListPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.ProcessAdapter;

public class LiuChengListActivity extends BaseActivity<LiuChengListPresenter>implements ArrayObjectView {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private BillListBean billListBean;
    private List<ProcessListBean.DataBean> dataBeans;
    private ProcessAdapter processAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_liu_cheng_list;
    }

    @Override
    public void initView() {
        // Leaving here leaves dataBeans and processAdapter null and sends no request.
        if (getIntent() == null) return;
        if (getIntent().hasExtra("bean")) {
            billListBean = getIntent().getParcelableExtra("bean");
        } else {
            return;
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        processAdapter = new ProcessAdapter(this, dataBeans);
        recycleView.swapAdapter(processAdapter,true);
        processAdapter.bindToRecyclerView(recycleView);
        // The empty layout shows while the adapter has no items, which includes the time before
        // the first response arrives.
        processAdapter.setEmptyView(R.layout.view_emptyview);
        // A null or empty flower type leaves the title unset, and any value not matched below gets
        // the default title.
        if(!TextUtils.isEmpty(billListBean.getFlower_type())) {
            switch (billListBean.getFlower_type()){
                case "一般":
                    this.setTitleContent("流程详细(一般)");
                    break;
                case "重大":
                    this.setTitleContent("流程详细(重大)");
                    break;
                case "特大":
                    this.setTitleContent("流程详细(特大)");
                    break;
                default:
                    this.setTitleContent("合同审批流程");
                    break;
            }
        }
        presenter.getLiuChengList(this,billListBean.getApply_code(),billListBean.getBill_type());
    }
        @Override
    public LiuChengListPresenter createPresenter() {
        return new LiuChengListPresenter();
    }
    @Override
    public void addNewData(List datas, int currentPage, Object result, int requestType) {
        if (requestType==0){
            // Cleared before adding, so a repeated response replaces the steps instead of
            // appending to them; other request types are ignored.
            dataBeans.clear();
            ProcessListBean  processListBean = (ProcessListBean) result;
            dataBeans.addAll(processListBean.getData());
            processAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
