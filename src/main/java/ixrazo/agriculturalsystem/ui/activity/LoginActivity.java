/*
 * Signs a user in with a user name and password, and can prefill both from values kept in
 * MyApplication.spUtils. A throttled click on login checks that neither field is empty, hashes the
 * password with MD5 unless it equals the stored value, and passes both to the presenter. The
 * answer returns through addNewData with requestType 0. That branch saves or blanks the stored
 * credentials according to the checkbox, resets the badge count and opens MainActivity.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.app.MyApplication;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.presenter.activity.LoginPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.Md5Encoding;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ArrayObjectView {
    @BindView(R.id.ed_user)
    EditText edUser;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.is_save)
    CheckBox isSave;
    @BindView(R.id.mima_xianshi)
    ImageView mima_xianshi;
    @BindView(R.id.login)
    TextView login;
    /**
     * Set on each login click and read again in addNewData, so the values saved are exactly the
     * ones sent, with the password already hashed.
     */
    private String username;
    private String password;
    /**
     * Whether the password is currently shown as plain text; it starts masked.
     */
    private Boolean isShow = false;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        edUser.setText(MyApplication.spUtils.getString("username"));
        edUser.setSelection(edUser.getText().length());
        edPwd.setText(MyApplication.spUtils.getString("password"));
        // The box starts checked only when a user name is stored, which matches addNewData storing
        // blanks whenever the box was unchecked.
        if (!TextUtils.isEmpty(MyApplication.spUtils.getString("username"))){
            isSave.setChecked(true);
        }
        RxView.clicks(login)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Both inputs are trimmed, so leading or trailing spaces are never sent or
                        // saved.
                        username = edUser.getText().toString().trim();
                        password = edPwd.getText().toString().trim();
                        if (TextUtils.isEmpty(username)){
                            ToastUtil.showLongToast("用户名不能为空!");
                            return;
                        }
                        if (TextUtils.isEmpty(password)){
                            ToastUtil.showLongToast("密码不能为空!");
                            return;
                        }

                        // 记住的密码存的是 md5，未改动时原样发送
                        if (!password.equals(MyApplication.spUtils.getString("password"))) {
                            // Either way the value sent, and later saved, is the hash.
                            password = Md5Encoding.md5(password);
                        }
                        presenter.login(LoginActivity.this,username, password);

                    }
                });
        RxView.clicks(mima_xianshi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Switches between masked and plain display and swaps the icon to match.
                        if (isShow) {
                            edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            mima_xianshi.setBackground(getResources().getDrawable(R.drawable.anma1));
                            isShow = false;
                        } else {
                            edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            mima_xianshi.setBackground(getResources().getDrawable(R.drawable.mingma1));
                            isShow = true;
                        }
                        // Keeps the cursor at the end of the text after the switch.
                        edPwd.setSelection(edPwd.getText().toString().length());
                    }
                });
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void addNewData(List datas, int currentPage, Object result, int requestType) {
        if (requestType==0){
            // Only requestType 0 acts; any other value is ignored.
            if (isSave.isChecked()){
                MyApplication.spUtils.put("username",username);
                MyApplication.spUtils.put("password",password);
            }else {
                MyApplication.spUtils.put("username","");
                MyApplication.spUtils.put("password","");
            }
            // The badge count is reset both in storage and on the launcher icon before leaving.
            MyApplication.spUtils.put("badger", 0);
            ShortcutBadger.applyCount(this, 0);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login screen, so going back from MainActivity does not return
            // here.
            finish();
        }
    }
}
