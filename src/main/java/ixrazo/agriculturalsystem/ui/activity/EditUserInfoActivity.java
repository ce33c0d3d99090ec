/*
 * Shows the signed-in user's name, account and organization, and lets them change only the phone
 * number. The save button, throttled to one click per second, checks that the trimmed input is
 * non-empty and a valid mobile number before asking the presenter to update it. The reply comes
 * back in addNewData. On code 1 the cached UserInfo takes the phone held in the phone field and
 * the screen closes; otherwise the server's message is shown as a toast.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.ResultBean;
import ixrazo.agriculturalsystem.bean.UserBean;
import ixrazo.agriculturalsystem.presenter.activity.EditUserInfoPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.Validation;

public class EditUserInfoActivity extends BaseActivity<EditUserInfoPresenter> implements ArrayObjectView {


    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.zhiwei)
    TextView zhiwei;
    @BindView(R.id.xiugaiziliao)
    TextView xiugaiziliao;
    @BindView(R.id.phone_number)
    EditText phoneNumber;

    /**
     * Set on each valid-looking click and read again in addNewData, so it holds the number that
     * was submitted even if the field is edited afterwards.
     */
    private String phone;

    @Override
    public void initView() {
        setTitleContent("个人资料");

        userName.setText(UserInfo.getUser().getRealname());
        phoneNumber.setText(UserInfo.getUser().getPhone());
        // Places the cursor after the prefilled number.
        phoneNumber.setSelection(phoneNumber.getText().length());
        zhanghao.setText(UserInfo.getUser().getUname());
        zhiwei.setText(UserInfo.getUser().getOrgname());

        // throttleFirst passes the first click and drops further clicks within one second, so a
        // double tap sends one request.
        RxView.clicks(xiugaiziliao).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                phone = phoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast("您还没填入修改的手机号");
                    return;
                }

                if (!Validation.isMobile(phone)) {
                    ToastUtil.showLongToast("手机号格式不正确！");
                    return;
                }

                presenter.updataUserinfo(EditUserInfoActivity.this, phone);
            }
        });

    }

    @Override
    public void addNewData(List aList, int currentPage, Object result, int requestType) {
        // Only requestType == 0 is handled; the Object must be a ResultBean.
        if (requestType == 0) {
            // On code 1 the phone is stored locally; otherwise nothing is changed and the screen
            // stays open.
            ResultBean resultBean = (ResultBean) result;
            if (resultBean.getCode() == 1) {
                // The new number is written back through UserInfo.setUser so later
                // UserInfo.getUser calls return it.
                UserBean user = UserInfo.getUser();
                user.setPhone(phone);
                UserInfo.setUser(user);

                ToastUtil.showLongToast("修改个人资料成功！");
                finish();
            } else {
                ToastUtil.showLongToast(resultBean.getMsg());
            }


        }
    }

    @Override
    public EditUserInfoPresenter createPresenter() {
        return new EditUserInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_user_info;
    }


}
