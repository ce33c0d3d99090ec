/*
 * Lists villages together with their count of bills awaiting approval, and opens BillListActivity
 * for the tapped village, passing its area_small value. The list is requested from the presenter
 * on every onResume and replaced as a whole in addNewData. Only a response code of 1 fills it. Any
 * other code leaves it empty, so the empty view shows.
 */
package ixrazo.agriculturalsystem.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseFragment;
import ixrazo.agriculturalsystem.bean.CunBillNumberBean;
import ixrazo.agriculturalsystem.bean.CunZhuangResult;
import ixrazo.agriculturalsystem.presenter.fragment.HomePresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.activity.BillListActivity;
import ixrazo.agriculturalsystem.ui.adapter.CunBillNumberAdapter;

/**
 * 首页：有待审批单据的村庄和单据数量，点击进入该村的待审批列表
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements ArrayObjectView {

    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private List<CunBillNumberBean> cunBillNumberBeans;
    private CunBillNumberAdapter cunBillNumberAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        navLeftText.setVisibility(View.GONE);
        centerTitle.setText("待审批村庄");
        cunBillNumberBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cunBillNumberAdapter = new CunBillNumberAdapter(getActivity(), cunBillNumberBeans);
        cunBillNumberAdapter.bindToRecyclerView(recycleView);
        // The empty view appears whenever cunBillNumberBeans has no rows, including after a failed
        // response.
        cunBillNumberAdapter.setEmptyView(R.layout.view_emptyview);
        cunBillNumberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BillListActivity.class);
                intent.putExtra("area_small", cunBillNumberBeans.get(position).getArea_small());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //审批后回到首页时数量随之更新
        presenter.getdata(getActivity(), "0");
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // Only requestType 0 is handled; other results are ignored.
        if (requestType == 0) {
            // The result is cast without a check, so the presenter must deliver a CunZhuangResult
            // for request type 0.
            CunZhuangResult cunZhuangResult = (CunZhuangResult) result;
            // The list is cleared before the code is checked, so a response with any code other
            // than 1 empties the list rather than keeping the old counts.
            cunBillNumberBeans.clear();
            if (cunZhuangResult.getCode() == 1) {
                cunBillNumberBeans.addAll(cunZhuangResult.getData());
            }
            cunBillNumberAdapter.notifyDataSetChanged();
        }
    }
}
