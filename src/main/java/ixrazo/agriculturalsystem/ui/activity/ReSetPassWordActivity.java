/*
 * Password change screen. On a throttled submit it checks that both fields are non-empty after
 * trimming, then sends md5 hashes of the old and new passwords through the presenter. On success,
 * reported as request type 0, it rehashes the kept new password and stores it in the current user.
 * It updates the remembered password only if one was saved, then shows a toast and closes.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.app.MyApplication;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.UserBean;
import ixrazo.agriculturalsystem.presenter.activity.ReSetPassWordPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.Md5Encoding;
import ixrazo.agriculturalsystem.utils.ToastUtil;

/**
 * 修改密码：原密码和新密码都以 md5 发送，成功后保存新密码
 */
public class ReSetPassWordActivity extends BaseActivity<ReSetPassWordPresenter> implements ArrayObjectView {

    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Kept between submit and result so the success handler hashes the same text that was sent.
     */
    private String newPs;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_re_set_pass_word;
    }

    @Override
    public void initView() {
        setTitleContent("修改密码");
        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Both values are trimmed, so input made only of spaces counts as empty and
                // leading or trailing spaces are never part of the password.
                String oldPs = oldPassword.getText().toString().trim();
                newPs = newPassword.getText().toString().trim();
                if (TextUtils.isEmpty(oldPs)) {
                    ToastUtil.showLongToast("原密码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(newPs)) {
                    ToastUtil.showLongToast("新密码不能为空!");
                    return;
                }
                presenter.resetpassword(ReSetPassWordActivity.this, Md5Encoding.md5(oldPs), Md5Encoding.md5(newPs));
            }
        });
    }

    @Override
    public ReSetPassWordPresenter createPresenter() {
        return new ReSetPassWordPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        if (requestType == 0) {
            //之后的请求用新密码
            String newMd5 = Md5Encoding.md5(newPs);
            UserBean user = UserInfo.getUser();
            user.setPassword(newMd5);
            UserInfo.setUser(user);
            // Only overwrites a password that was already remembered; if none was saved, nothing
            // is written, so no password gets stored that the user had not kept.
            if (!TextUtils.isEmpty(MyApplication.spUtils.getString("password"))) {
                MyApplication.spUtils.put("password", newMd5);
            }
            ToastUtil.showLongToast("密码修改成功！");
            finish();
        }
    }
}
