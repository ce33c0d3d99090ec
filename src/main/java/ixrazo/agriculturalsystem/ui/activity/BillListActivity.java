/*
 * Shows the pending bills of one area, filtered by a spinner of bill types. initView reads
 * "area_small" and "state" from the intent, binds billListBeans to BillListAdapter and fills the
 * spinner. Choosing a type stores an applyType code and a state index, then asks the presenter for
 * that type. The presenter answers through addNewData, which replaces billListBeans and refreshes
 * the adapter. onResume parses state back into a spinner position so returning to the screen
 * reloads the same filter, and tapping a row opens ShenPiXiangQingActivity with that bean.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.BillListBean;
import ixrazo.agriculturalsystem.bean.BillListResult;
import ixrazo.agriculturalsystem.presenter.activity.BillListPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.BillListAdapter;
import ixrazo.agriculturalsystem.utils.DensityUtil;

public class BillListActivity extends BaseActivity<BillListPresenter> implements ArrayObjectView{
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    private BillListAdapter billListAdapter;
    /**
     * Owned by this activity and handed to BillListAdapter, so it is cleared and refilled in place
     * rather than replaced, keeping the adapter and the click handler on one list.
     */
    private List<BillListBean> billListBeans;
    @BindView(R.id.chooseType)
    Spinner chooseType;
    private ArrayAdapter adapter;
    /**
     * Spinner labels. onItemSelected switches on the label text, so every entry added here needs a
     * matching case or selecting it does nothing.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Bill type code sent to the presenter; "0" pairs with the 全部 label.
     */
    private String applyType = "0";
    private String area_small;
    /**
     * Spinner position held as text. The intent may override it, each selection rewrites it, and
     * onResume parses it back into an int.
     */
    private String state = "0";

    @Override
    public void initView() {
        setTitleContent("待审批列表");
        navRightTextButton.setVisibility(View.VISIBLE);
        navRightTextButton.setText(UserInfo.getUser().getRealname());

        if (getIntent() != null && getIntent().hasExtra("area_small")) {
            // If the extra is absent, area_small stays null and is passed to the presenter as is.
            area_small = getIntent().getStringExtra("area_small");
        }

        if (getIntent() != null && getIntent().hasExtra("state")) {
            state = getIntent().getStringExtra("state");
        }
        Log.i("打印","state: "+state);
        billListBeans = new ArrayList<>();

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        billListAdapter = new BillListAdapter(this, billListBeans);
        // The adapter is bound to the RecyclerView first so that setEmptyView with a layout id can
        // inflate that layout against this RecyclerView.
        billListAdapter.bindToRecyclerView(recycleView);
        recycleView.swapAdapter(billListAdapter, true);
        billListAdapter.setEmptyView(R.layout.view_emptyview);

        billListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(BillListActivity.this, ShenPiXiangQingActivity.class);
                // The position indexes billListBeans, so the adapter must display this same list.
                intent.putExtra("bean", billListBeans.get(position));
                startActivity(intent);
            }
        });

        list.add("全部");
        list.add("资金申请单");
        list.add("合同预审单");
        list.add("请示单");
        list.add("公章申请单");
        list.add("收入申报单");

        adapter = new ArrayAdapter<>(getContext(),
                R.layout.simple_spinner_item,
                list);
        chooseType.setAdapter(adapter);
        chooseType.setDropDownVerticalOffset(DensityUtil.dip2px(getContext(), 35));

        chooseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // state is set to the label's index in list, so onResume can reselect the same
                // entry. For example, choosing 请示单 stores applyType "1" but state "3", its index.
                switch (list.get(position)) {
                    case "全部":
                        applyType = "0";
                        state = "0";
                        presenter.getBilltype(BillListActivity.this, area_small, applyType);
                        break;

                    case "资金申请单":
                        applyType = "2";
                        state = "1";
                        presenter.getBilltype(BillListActivity.this, area_small, applyType);
                        break;

                    case "合同预审单":
                        applyType = "3";
                        state = "2";
                        presenter.getBilltype(BillListActivity.this, area_small, applyType);
                        break;

                    case "请示单":
                        applyType = "1";
                        state = "3";
                        presenter.getBilltype(BillListActivity.this, area_small, applyType);
                        break;

                    case "公章申请单":
                        applyType = "4";
                        state = "4";
                        presenter.getBilltype(BillListActivity.this, area_small, applyType);
                        break;

                    case "收入申报单":
                        applyType = "5";
                        state = "5";
                        presenter.getBilltype(BillListActivity.this, area_small, applyType);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void addNewData(List aList, int currentPage, Object result, int requestType) {
        // Only requestType == 0 is handled; other values are ignored.
        if (requestType == 0) {
            // Clearing first makes each reply replace the list rather than append to it.
            billListBeans.clear();

            BillListResult billListResult = (BillListResult) result;
            // Rows are added only when code is 1. Any other code leaves the list empty, and the
            // empty view shows.
            if (billListResult.getCode() == 1) {
                billListBeans.addAll(billListResult.getData());
            }

            billListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BillListPresenter createPresenter() {
        return new BillListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; ButterKnife locates
        // BillListActivity_ViewBinding for this.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the last chosen type from state; a value outside "0".."5" throws from parseInt
        // or the spinner. A changed selection reloads through onItemSelected, which also sets
        // applyType; an unchanged one reloads here for the current applyType.
        int position = Integer.parseInt(state);
        if (chooseType.getSelectedItemPosition() == position) {
            presenter.getBilltype(BillListActivity.this, area_small, applyType);
        }
        chooseType.setSelection(position, true);
    }
}
