/*
 * Main screen: a fixed four-tab bottom bar whose selection swaps a new fragment into the frame,
 * plus a one-time version-notes request at start. initView calls onTabSelected(0) itself so the
 * home fragment shows at launch. The presenter returns the notes through addNewData as request
 * type 0 with raw bytes. These are parsed as JSON and shown in a dialog only when they contain
 * text.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.gson.Gson;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.UpdateAppDialogMessage;
import ixrazo.agriculturalsystem.presenter.activity.MainPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.fragment.ClassificationFragment;
import ixrazo.agriculturalsystem.ui.fragment.HomeFragment;
import ixrazo.agriculturalsystem.ui.fragment.PersonalCenterFragment;
import ixrazo.agriculturalsystem.ui.fragment.ShoppingCartFragment;

/**
 * 主页面：底部四个标签切换首页、历史单据、财务公开、个人中心
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ArrayObjectView, BottomNavigationBar.OnTabSelectedListener {

    @BindView(R.id.mframe)
    FrameLayout mframe;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.tab_home, "首页"))
                .addItem(new BottomNavigationItem(R.drawable.tab_history, "历史单据"))
                .addItem(new BottomNavigationItem(R.drawable.tab_disclosure, "财务公开"))
                .addItem(new BottomNavigationItem(R.drawable.tab_mine, "个人中心"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        // Called directly so the first fragment appears at launch, matching
        // setFirstSelectedPosition(0).
        onTabSelected(0);
        //获取当前版本的说明
        presenter.getBanBenShuoMing(this, getVersionName());
    }

    /**
     * Returns an empty string if the package lookup fails, and that empty name is still sent to
     * the presenter.
     */
    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onTabSelected(int position) {
        Fragment fragment;
        // Any position other than 1, 2 or 3, including 0, falls through to the home fragment.
        switch (position) {
            case 1:
                fragment = new ClassificationFragment();
                break;
            case 2:
                fragment = ShoppingCartFragment.newInstance();
                break;
            case 3:
                fragment = new PersonalCenterFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        // Each selection builds a new fragment and replaces the current one, so a tab's state is
        // not kept when switching away and back.
        getSupportFragmentManager().beginTransaction().replace(R.id.mframe, fragment).commit();
    }

    /**
     * Nothing happens when a tab loses focus or is tapped again; reselecting does not reload the
     * fragment.
     */
    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        if (requestType == 0) {
            // The result must be a byte array, or the cast throws; it is decoded with the platform
            // default charset (UTF-8 on Android) and then parsed as JSON.
            UpdateAppDialogMessage message = new Gson().fromJson(new String((byte[]) result), UpdateAppDialogMessage.class);
            // Gson returns null for empty input, so the null check and the empty-info check
            // together keep the dialog from showing with no text.
            if (message != null && !TextUtils.isEmpty(message.getInfo())) {
                new AlertDialog.Builder(this)
                        .setTitle("版本说明")
                        .setMessage(message.getInfo())
                        .setPositiveButton("知道了", null)
                        .show();
            }
        }
    }
}
