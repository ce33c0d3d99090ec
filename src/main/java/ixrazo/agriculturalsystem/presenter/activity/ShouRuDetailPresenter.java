/*
 * Fetches one ShouRuDetailBean record for the view: getShouRuDetail posts the stored user name and
 * password with the application code, parses the reply and passes it to addNewData with code 0. A
 * failed request only shows a toast.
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
import ixrazo.agriculturalsystem.bean.ShouRuDetailBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class ShouRuDetailPresenter extends BasePresenter<ArrayObjectView> {


    public void getShouRuDetail(Context mcontext, String apply_code) {
        OkGo.<String>post(UriUtils.shourushenbaoDetailurl)
                .tag(this)
                .params("username", UserInfo.getUser().getUname())
                .params("password", UserInfo.getUser().getPassword())
                .params("applycode", "" + apply_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取收入申报单的详情:", body);
                        // Gson returns null for an empty body and throws on malformed JSON, so
                        // addNewData may receive a null bean.
                        ShouRuDetailBean shouRuDetailBean = new Gson().fromJson(body, ShouRuDetailBean.class);
                        view.addNewData(null, 0, shouRuDetailBean, 0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }
}
