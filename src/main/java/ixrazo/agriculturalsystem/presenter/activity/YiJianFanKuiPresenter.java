/*
 * Posts a message with a contact phone number for the current user: postMessage sends the user's
 * id, usertel and content to the save endpoint, parses the reply into a ResultBean and hands it to
 * the view with code 0. A network failure only raises a toast, so the view hears nothing then.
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

public class YiJianFanKuiPresenter extends BasePresenter<ArrayObjectView> {


    public void postMessage(Context mcontext, String content, String usertel) {
        OkGo.<String>post(UriUtils.url_saveGRFK)
                .params("userid", UserInfo.getUser().getUid())
                .params("usertel", usertel)
                .params("content", content)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取账户类型:", body);

                        ResultBean resultBean = new Gson().fromJson(body, ResultBean.class);
                        view.addNewData(null, 0, resultBean, 0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }
}
