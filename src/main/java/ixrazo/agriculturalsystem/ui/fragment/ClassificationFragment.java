/*
 * Lists bills of one selected type page by page, with pull-to-refresh, load-more, keyword search
 * and an advanced-search dialog, and opens the matching detail activity on tap. The spinner
 * position typeIndex picks the same slot from types, typeCodes and detailActivities, so those
 * three arrays must keep one length and order. Every request goes through the presenter. Results
 * come back to addNewData, which replaces or appends rows and advances page. The searched flag
 * marks the list as a complete search result, so load-more is ended.
 */
package ixrazo.agriculturalsystem.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseFragment;
import ixrazo.agriculturalsystem.bean.ApplyBean;
import ixrazo.agriculturalsystem.presenter.fragment.ClassificationPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.activity.GongZhangDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.HeTongDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.QingShiDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.ShouRuDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.ZiJinDetailActivity;
import ixrazo.agriculturalsystem.ui.adapter.HistoryBillAdapter;
import ixrazo.agriculturalsystem.utils.DensityUtil;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.PopDialog;

/**
 * 历史单据：按单据类型分页列出，可下拉刷新、加载更多、关键字搜索和高级搜索，点击查看详情
 */
public class ClassificationFragment extends BaseFragment<ClassificationPresenter> implements ArrayObjectView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.chooseType)
    Spinner chooseType;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.gaoji)
    TextView gaoji;
    @BindView(R.id.sousuo_text)
    EditText sousuoText;

    /**
     * These are the display names, index-aligned with typeCodes and detailActivities. For example,
     * index 0 is the fund application, sent to the server as code "2" and opened in
     * ZiJinDetailActivity.
     */
    private final String[] types = {"资金申请单", "合同预审单", "请示单", "公章申请单", "收入申报单"};
    private final String[] typeCodes = {"2", "3", "1", "4", "5"};
    private final Class<?>[] detailActivities = {ZiJinDetailActivity.class, HeTongDetailActivity.class,
            QingShiDetailActivity.class, GongZhangDetailActivity.class, ShouRuDetailActivity.class};
    /**
     * This is the shared index into the three arrays above. Starting at 0 matches the spinner's
     * first entry.
     */
    private int typeIndex = 0;
    /**
     * Holds the next page to request. It is reset to 1 by onRefresh and set to currentPage + 1
     * after each result.
     */
    private int page = 1;
    private List<ApplyBean> historyBillBeans;
    private HistoryBillAdapter historyBillAdapter;
    /**
     * Kept so that addNewData can dismiss the advanced-search dialog when results arrive. It is
     * null until that dialog is first opened.
     */
    private PopDialog popDialog;
    /**
     * 搜索一次取回全部结果，不再加载更多；刷新列表时清除
     */
    private boolean searched;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initView() {
        navLeftText.setVisibility(View.GONE);
        centerTitle.setText("历史单据");
        swipeRefreshWidget.setOnRefreshListener(this);
        historyBillBeans = new ArrayList<>();
        historyBillAdapter = new HistoryBillAdapter(getActivity(), historyBillBeans);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyBillAdapter.bindToRecyclerView(recycleView);
        // The empty view is shown whenever historyBillBeans has no rows.
        historyBillAdapter.setEmptyView(R.layout.view_emptyview);
        // Registering against recycleView makes the adapter call onLoadMoreRequested when the list
        // is scrolled to its end.
        historyBillAdapter.setOnLoadMoreListener(this, recycleView);
        historyBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen follows the type selected now, so the rows shown must belong
                // to that type. The tapped bill's code is passed as applyId.
                Intent intent = new Intent(getActivity(), detailActivities[typeIndex]);
                intent.putExtra("applyId", historyBillBeans.get(position).getCode());
                startActivity(intent);
            }
        });
        chooseType.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, types));
        // The dropdown opens 35 dp below the spinner. At density 2.0 that is 35 × 2 + 0.5, cast to
        // 70 px.
        chooseType.setDropDownVerticalOffset(DensityUtil.dip2px(getActivity(), 35));
        chooseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the type already shown does nothing, which also covers the spinner
                // reporting its initial position 0.
                if (position != typeIndex) {
                    typeIndex = position;
                    // onRefresh resets page and searched, so the new type starts again from page
                    // 1.
                    onRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap sends one request.
        RxView.clicks(sousuo).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                String content = sousuoText.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and sends no request.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showLongToast("请输入查询的内容！");
                    return;
                }
                // The flag is set before the request, so that when the result arrives load-more is
                // ended instead of continued.
                searched = true;
                // A search always asks for page 1, so addNewData clears the list before adding the
                // matches.
                presenter.getselectbills(getActivity(), content, typeCodes[typeIndex], 1);
            }
        });
        RxView.clicks(gaoji).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showGaoJiPop();
            }
        });
    }

    /**
     * Inflates a new advanced-search view and dialog on every call, so values typed earlier are
     * not kept. Its search button sends the content, the start and end dates and the amount as
     * trimmed strings, always for page 1.
     */
    private void showGaoJiPop() {
        View view = View.inflate(getActivity(), R.layout.pop_sousuo_gaoji, null);
        popDialog = new PopDialog.Builder(getActivity()).create(view);
        popDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = popDialog.getWindow().getAttributes();
        // The dialog width is 95% of the screen width. On a 1080 px wide screen that is 1026 px.
        p.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        popDialog.getWindow().setAttributes(p);
        final TextView starttime = view.findViewById(R.id.start_time);
        final TextView endtime = view.findViewById(R.id.end_time);
        final EditText tvcontent = view.findViewById(R.id.tv_content);
        final EditText jine = view.findViewById(R.id.jin_e);
        // Each date field opens a date picker when tapped and then shows the picked date.
        pickDate(starttime);
        pickDate(endtime);
        RxView.clicks(view.findViewById(R.id.btn_sousuo)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The dialog stays open after sending. addNewData closes it once any result
                // arrives.
                searched = true;
                presenter.getGjselectbills(getActivity(), tvcontent.getText().toString().trim(), typeCodes[typeIndex], 1,
                        starttime.getText().toString().trim(), endtime.getText().toString().trim(), jine.getText().toString().trim());
            }
        });
        popDialog.show();
    }

    /**
     * 点击选择日期，显示为 年-月-日
     */
    private void pickDate(final TextView textView) {
        RxView.clicks(textView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The picker opens on the current date each time, not on the date the field
                // already shows.
                Calendar ca = Calendar.getInstance();
                new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so month index 2 is written as 3.
                        // Month and day are not zero-padded.
                        textView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads page 1 of the current type, which also replaces
        // any search result being shown.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        searched = false;
        // Clears the search state and requests page 1 of the selected type, so addNewData will
        // replace the whole list.
        presenter.getbilllist(getActivity(), page, typeCodes[typeIndex]);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for page as left by the last addNewData, which is one past the last page received.
        presenter.getbilllist(getActivity(), page, typeCodes[typeIndex]);
    }

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // Only requestType 0 is handled here; results of any other type are ignored.
        if (requestType == 0) {
            // Page 1 replaces the list, and later pages append to it.
            if (currentPage == 1) {
                historyBillBeans.clear();
            }
            historyBillBeans.addAll(list);
            // A full page of 20 rows means more may follow, so load-more stays enabled. A shorter
            // page, or any search result, ends it. For example, 20 rows keeps it open and 13 rows
            // ends it.
            if (list.size() == 20 && !searched) {
                historyBillAdapter.loadMoreComplete();
            } else {
                historyBillAdapter.loadMoreEnd();
            }
            // Advances to the next page to fetch, so page 2 follows page 1. After a search,
            // loadMoreEnd has already stopped further loads until the next refresh.
            page = currentPage + 1;
            historyBillAdapter.notifyDataSetChanged();
            // Stops the pull-to-refresh indicator whether the request came from a swipe, a search
            // or a load-more.
            swipeRefreshWidget.setRefreshing(false);
            // popDialog is null until advanced search is first opened, and it may already be
            // closed, so both cases are checked.
            if (popDialog != null && popDialog.isShowing()) {
                popDialog.dismiss();
            }
        }
    }
}
