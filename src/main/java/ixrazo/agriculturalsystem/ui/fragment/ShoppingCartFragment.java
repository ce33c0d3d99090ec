/*
 * Shows a paged list of ApplyBean2 records, filtered by a spinner of three status labels, with a
 * keyword search and an advanced search dialog. Each request goes through ShoppingCartPresenter
 * with an applyType code and a page number, and addNewData, the ArrayObjectView callback, takes
 * the returned rows, replaces or appends them, advances page and decides whether load-more stays
 * active. Reloads (resume, swipe refresh, spinner change) start at page 1 and clear searched; both
 * searches ask for page 1 and set searched so their results end paging. Tapping a row opens
 * OpenApprovalActivity for that record.
 */
package ixrazo.agriculturalsystem.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseFragment;
import ixrazo.agriculturalsystem.bean.ApplyBean2;
import ixrazo.agriculturalsystem.presenter.fragment.ShoppingCartPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.activity.OpenApprovalActivity;
import ixrazo.agriculturalsystem.ui.adapter.ShoppingCarlAdapter;
import ixrazo.agriculturalsystem.utils.DensityUtil;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.PopDialog;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ArrayObjectView, SwipeRefreshLayout
        .OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.nav_right_imge_button)
    ImageView navRightImgeButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Backing list shared with historyBillAdapter, so addNewData changes it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    private List<ApplyBean2> historyBillBeans;
    private ShoppingCarlAdapter historyBillAdapter;
    /**
     * Next page number to request: addNewData sets it to the loaded page plus one, and
     * onLoadMoreRequested asks for it.
     */
    private int page;
    /**
     * Advanced search dialog; kept in a field so addNewData can close it when results arrive.
     */
    private PopDialog popDialog;

    @BindView(R.id.chooseType)
    Spinner chooseType;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    /**
     * Supplies an empty arguments Bundle, so the fragment is created with arguments already set.
     */
    public static ShoppingCartFragment newInstance() {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Spinner labels; onItemSelected reads the chosen label back from this list to pick applyType,
     * so the strings here and in the switch must match.
     */
    private List<String> list = new ArrayList<String>();
    private ArrayAdapter adapter;
    /**
     * Date fields of the advanced search dialog; a new pair is taken from each freshly inflated
     * dialog view, and the date listeners write into whichever pair was taken last.
     */
    private TextView starttime, endtime;
    Unbinder unbinder;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.gaoji)
    TextView gaoji;
    @BindView(R.id.sousuo_text)
    EditText sousuoText;

    /**
     * Uses the bound view fields, so it must run after ButterKnife.bind in onCreateView.
     */
    @Override
    public void initView() {
        navLeftText.setVisibility(View.GONE);
        centerTitle.setText("财务公开审批");
        navRightTextButton.setVisibility(View.VISIBLE);
        // Expects UserInfo to hold a logged-in user; a missing user would fail here.
        navRightTextButton.setText(UserInfo.getUser().getRealname());
        swipeRefreshWidget.setOnRefreshListener(this);
        historyBillBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyBillAdapter = new ShoppingCarlAdapter(getActivity(), historyBillBeans);
        recycleView.swapAdapter(historyBillAdapter, true);
        // Binding the adapter to the RecyclerView is what lets the empty view and the load-more
        // footer below attach to it.
        historyBillAdapter.bindToRecyclerView(recycleView);
        historyBillAdapter.setEmptyView(R.layout.view_emptyview);
        historyBillAdapter.setOnLoadMoreListener(this, recycleView);
        historyBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyBean2 bean = historyBillBeans.get(position);
                Intent intent = new Intent(getActivity(), OpenApprovalActivity.class);
                // Concatenating with an empty string passes the code as a String extra whatever
                // its type.
                intent.putExtra("applyId", "" + bean.getPu_Code());
                startActivity(intent);
            }
        });
        // The three labels are appended on every call, so a second call would list each label
        // twice.
        page = 1;
        list.add("未提交");
        list.add("审批中");
        list.add("审批退回");
        adapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item, list);
        chooseType.setAdapter(adapter);
        chooseType.setDropDownVerticalOffset(DensityUtil.dip2px(getActivity(), 35));
        chooseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each label sets its own applyType code and reloads from page 1; a label not in
                // the switch changes nothing.
                switch (list.get(position)) {
                    case "未提交":
                        applyType = "2";
                        onRefresh();
                        break;
                    case "审批中":
                        applyType = "4";
                        onRefresh();
                        break;
                    case "审批退回":
                        applyType = "5";
                        onRefresh();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // throttleFirst keeps the first tap and drops further taps for one second, so a quick
        // double tap sends one request.
        RxView.clicks(sousuo).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                String content = sousuoText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showLongToast("请输入查询的内容！");
                    return;
                }
                // Set before the request so that addNewData ends load-more for the search results
                // even if exactly 20 rows come back.
                searched = true;
                presenter.getselectbills(getActivity(), content, applyType, 1);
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
     * Start and end dates chosen in the pickers; the month is zero-based, as Calendar returns it.
     */
    private int mYear, mMonth, mDay;
    private int eYear, eMonth, eDay;
    /**
     * Status code sent with every request; starts at "2", the code of the first spinner label.
     */
    private String applyType = "2";
    /**
     * Set by a search, which asks for all its rows at once, and cleared by the reloads of the list.
     */
    private boolean searched;
    /**
     * Builds a new dialog on each call, with fresh click subscriptions, and keeps the last one in
     * popDialog.
     */
    private void showGaoJiPop() {
        View view = View.inflate(getActivity(), R.layout.pop_sousuo_gaoji, null);
        popDialog = new PopDialog.Builder(getActivity()).create(view);
        Window window = popDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Sizes the dialog to 95% of the screen width, e.g. 1080 px gives (int) 1026.0 = 1026 px.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        window.setAttributes(p);
        starttime = view.findViewById(R.id.start_time);
        endtime = view.findViewById(R.id.end_time);
        TextView btn = view.findViewById(R.id.btn_sousuo);
        EditText tvcontent = view.findViewById(R.id.tv_content);
        EditText jine = view.findViewById(R.id.jin_e);
        RxView.clicks(starttime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Dialog 1 writes the start date field and dialog 2 the end date field.
                onCreateDialog(DATE_DIALOG1).show();
            }
        });
        RxView.clicks(endtime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                onCreateDialog(DATE_DIALOG2).show();
            }
        });
        RxView.clicks(btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                String content = tvcontent.getText().toString().trim();
                // The amount and dates go to the presenter as typed, and may be empty; trim also
                // drops the trailing space that display and display2 add.
                String jin = jine.getText().toString().trim();
                String stime = starttime.getText().toString().trim();
                String etime = endtime.getText().toString().trim();
                searched = true;
                presenter.getGjselectbills(getActivity(), content, applyType, 1, stime, etime, jin);
            }
        });
        popDialog.show();
    }

    /**
     * Reloads page 1 of the current status each time the fragment resumes, which also drops any
     * search results on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        searched = false;
        presenter.getbilllist(getActivity(), page, applyType);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public void addNewData(List historyBills, int currentPage, Object result, int requestType) {
        // Any nonzero requestType leaves the list, page, refresh indicator and dialog unchanged.
        if (requestType == 0) {
            // Page 1 replaces the rows and later pages append, e.g. page 1 with 20 rows and then
            // page 2 with 7 rows leaves 27 rows.
            if (currentPage == 1) {
                historyBillBeans.clear();
            }
            historyBillBeans.addAll(historyBills);
            // 20 is taken as the full page size: exactly 20 rows keeps load-more active, fewer
            // (say 7) or a search's rows end it.
            if (historyBills.size() == 20 && !searched)
                historyBillAdapter.loadMoreComplete();
            else
                historyBillAdapter.loadMoreEnd();
            // Uses the page the presenter reports rather than the old field, so after page 1 the
            // next load-more asks for page 2.
            page = currentPage + 1;
            historyBillAdapter.notifyDataSetChanged();
            // The null check covers a callback that arrives after the views were unbound.
            if (swipeRefreshWidget != null && swipeRefreshWidget.isRefreshing())
                swipeRefreshWidget.setRefreshing(false);
            // Closes the advanced search dialog once any page has loaded, including a plain
            // reload.
            if (popDialog != null && popDialog.isShowing()) {
                popDialog.dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so later callbacks must not touch them without a
        // check.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Clearing searched returns to normal paging, so a full 20-row page keeps load-more active
        // again.
        page = 1;
        searched = false;
        presenter.getbilllist(getActivity(), page, applyType);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pages through the status list only, never through search results, because loadMoreEnd
        // was called after a search.
        presenter.getbilllist(getActivity(), page, applyType);
    }

    /**
     * Stores the chosen start date and writes it into starttime.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            display();
        }
    };
    /**
     * Same as mdateListener, for the end date and endtime.
     */
    private DatePickerDialog.OnDateSetListener mdateListener2 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            eYear = year;
            eMonth = monthOfYear;
            eDay = dayOfMonth;
            display2();
        }
    };
    static final int DATE_DIALOG1 = 1;
    static final int DATE_DIALOG2 = 2;

    /**
     * Both pickers open at today's date, because each call resets the start and end fields to the
     * current date before building the dialog; an id other than 1 or 2 returns null.
     */
    protected Dialog onCreateDialog(int id) {
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        eYear = ca.get(Calendar.YEAR);
        eMonth = ca.get(Calendar.MONTH);
        eDay = ca.get(Calendar.DAY_OF_MONTH);
        switch (id) {
            case DATE_DIALOG1:
                return new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
            case DATE_DIALOG2:
                return new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, mdateListener2, eYear, eMonth, eDay);
        }
        return null;
    }

    /**
     * Writes year-month-day with the month made one-based, e.g. month index 0 shows as 1; month
     * and day are not zero-padded and a trailing space is added.
     */
    public void display() {
        starttime.setText(
                new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay).append(" "));
    }

    public void display2() {
        endtime.setText(
                new StringBuffer().append(eYear).append("-").append(eMonth + 1).append("-").append(eDay).append(" "));
    }
}
