/*
 * Collects feedback text and a phone number and sends them through the presenter. Clicks on submit
 * are throttled. Each accepted click trims both inputs and checks, in order, that the content is
 * non-empty, the phone is non-empty and the phone passes Validation.isMobile. A toast shows only
 * the first check that fails. The server's reply comes back in addNewData.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.ResultBean;
import ixrazo.agriculturalsystem.presenter.activity.YiJianFanKuiPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.Validation;

public class YiJianFanKuiActivity extends BaseActivity<YiJianFanKuiPresenter> implements ArrayObjectView{


    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Holds the trimmed values from the latest submit click. They are written and read only inside
     * the click handler.
     */
    private String text;
    private String phonenumber;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yi_jian_fan_kui;
    }

    @Override
    public void initView() {
        setTitleContent("意见反馈");

        // throttleFirst passes the first click and drops any further click within one second. Taps
        // at 0 ms and 400 ms send once; a tap at 1200 ms sends again.
        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        text = content.getText().toString().trim();
                        phonenumber = phone.getText().toString().trim();
                        // The checks are nested, so a request is posted only when all three pass.
                        if (TextUtils.isEmpty(text)){
                            ToastUtil.showLongToast("内容不能为空!");
                        }else {
                            if (TextUtils.isEmpty(phonenumber)) {
                                ToastUtil.showLongToast("手机号不能为空!");
                            }else {
                                if (!Validation.isMobile(phonenumber)){
                                    ToastUtil.showLongToast("请输入正确格式的手机号!");
                                }else {
                                    presenter.postMessage(YiJianFanKuiActivity.this,text,phonenumber);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // Only requestType 0 is read. Code 1 means accepted and closes the screen. Any other code
        // shows the server's message and keeps the input.
        if (requestType == 0) {
            ResultBean resultBean = (ResultBean) result;
            if (resultBean.getCode() == 1) {
                ToastUtil.showLongToast("意见反馈成功，非常感谢！");
                finish();
            } else {
                ToastUtil.showLongToast(resultBean.getMsg());
            }
        }
    }

    @Override
    public YiJianFanKuiPresenter createPresenter() {
        return new YiJianFanKuiPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's layout.
        ButterKnife.bind(this);
    }
}
