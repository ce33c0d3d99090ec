/*
 * Fetches a CunZhuangResult for a bill type with one OkGo form POST and passes it to the view as
 * the object argument with code 0, leaving the list null and the page 0. A failure only shows a
 * long toast.
 */
package ixrazo.agriculturalsystem.presenter.fragment;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.bean.CunZhuangResult;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class HomePresenter extends BasePresenter<ArrayObjectView> {

    /**
     * Identifies the user only by the stored user name, sent under audit_man without the password.
     * No progress dialog is shown, so the caller gets no loading indicator while this request
     * runs.
     */
    public void getdata(final Context context,String billtype) {
        OkGo.<String>post(UriUtils.API_cunzhuang)
                .tag(this)
                .params("audit_man", UserInfo.getUser().getUname())
                .params("billtype", billtype)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.i("获取村庄列表的请求:", result);
                        CunZhuangResult bean = new Gson().fromJson(result, CunZhuangResult.class);
                        view.addNewData(null, 0, bean, 0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }
}
