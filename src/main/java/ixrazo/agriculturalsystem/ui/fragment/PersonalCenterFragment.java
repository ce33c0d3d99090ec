/*
 * Builds the personal-center menu. Four rows each open their own screen through open. The logout
 * row deletes stored user info and returns to the login screen. A label shows the installed
 * version name. Every row throttles clicks to one per second, so quick repeated taps start one
 * activity. No presenter requests are made here, and addNewData ignores anything it receives.
 */
package ixrazo.agriculturalsystem.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseFragment;
import ixrazo.agriculturalsystem.presenter.fragment.PersonalCenterPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.activity.EditUserInfoActivity;
import ixrazo.agriculturalsystem.ui.activity.LoginActivity;
import ixrazo.agriculturalsystem.ui.activity.MySignActivity;
import ixrazo.agriculturalsystem.ui.activity.ReSetPassWordActivity;
import ixrazo.agriculturalsystem.ui.activity.YiJianFanKuiActivity;

/**
 * 个人中心：个人资料、意见反馈、个人签章、修改密码、退出登录和版本号
 */
public class PersonalCenterFragment extends BaseFragment<PersonalCenterPresenter> implements ArrayObjectView {

    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.gerenziliao)
    TextView gerenziliao;
    @BindView(R.id.fankui)
    TextView fankui;
    @BindView(R.id.gerenqianzhang)
    TextView gerenqianzhang;
    @BindView(R.id.reset_password)
    TextView resetPassword;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.banbenhao)
    TextView banbenhao;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initView() {
        navLeftText.setVisibility(View.GONE);
        centerTitle.setText("个人中心");
        try {
            // The lookup is for this app's own package name. If NameNotFoundException is thrown
            // anyway, the label is left blank.
            banbenhao.setText("版本号：" + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            banbenhao.setText("");
        }
        open(gerenziliao, EditUserInfoActivity.class);
        open(fankui, YiJianFanKuiActivity.class);
        open(gerenqianzhang, MySignActivity.class);
        open(resetPassword, ReSetPassWordActivity.class);
        RxView.clicks(logout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // User info is deleted before the login screen starts, and the host activity is
                // then finished, so Back from login does not return here.
                UserInfo.delectUserInfo();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * 点击打开对应页面
     */
    private void open(View row, final Class<?> activity) {
        // Throttled to one click per second, so a double tap does not open the same screen twice.
        RxView.clicks(row).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                startActivity(new Intent(getActivity(), activity));
            }
        });
    }

    @Override
    public PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter();
    }

    /**
     * Left empty because this screen makes no requests whose results it needs to show.
     */
    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
    }
}
