/*
 * Requests the process list for an application code and type and passes the parsed ProcessListBean
 * to the attached view. A failed request shows only a server-error toast.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.bean.ProcessListBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class LiuChengListPresenter extends BasePresenter<ArrayObjectView> {


    public void getLiuChengList(Context context, String code,String type) {
        // Sends just the code and type fields, with no stored-user data, so it does not depend on
        // a user having been stored. The tag lets OkGo cancel it by this presenter.
        OkGo.<String>post(UriUtils.url_prosess_info)//
                .params("apply_code",code)
                .params("type",type)
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取账户类型:",body);
                        ProcessListBean processListBean = new Gson().fromJson(body, ProcessListBean.class);
                        // No progress dialog is opened here, so success only delivers the bean to
                        // the view.
                        view.addNewData(null,0,processListBean,0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");

                    }
                });
    }


}
