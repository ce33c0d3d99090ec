/*
 * Sends a new phone number for the stored user to the server and passes the parsed ResultBean to
 * the view, with a progress dialog covering the request.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.bean.ResultBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.RequestDialog;

public class EditUserInfoPresenter extends BasePresenter<ArrayObjectView> {


    public void updataUserinfo(Context context, String usertel) {
        // Opened before the post and closed in both callbacks: after the view is updated on
        // success, and before the toast on failure.
        RequestDialog.showProgressDialog("数据加载中...",true,context);

        // The userid field carries the stored user's name, so a user must already be stored when
        // this is called.
        OkGo.<String>post(UriUtils.url_updateUserInfo)//
                .params("userid",UserInfo.getUser().getUname())
                .params("usertel",usertel)
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取账户类型:",body);
                        ResultBean resultBean = new Gson().fromJson(body, ResultBean.class);
                        // The presenter does not inspect ResultBean. The view receives it exactly
                        // as Gson parsed it and decides what the server's answer means.
                        view.addNewData(null,0,resultBean,0);
                        RequestDialog.dialogDismiss();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        RequestDialog.dialogDismiss();
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");

                    }
                });
    }
}
