/*
 * Fetches the detail of one fund application by its code and passes the parsed ZiJinDetailBean to
 * the attached view. The request posts the stored user's name and password along with the code
 * through OkGo. A failed request shows a server-error toast instead and never reaches the view.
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
import ixrazo.agriculturalsystem.bean.ZiJinDetailBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class DaKuanXiangQingPresenter extends BasePresenter<ArrayObjectView> {


    public void getDaKuanLiuCheng(Context context, String code) {
        // Concatenating with an empty string turns a null code into the text "null" rather than
        // leaving the field out.
        OkGo.<String>post(UriUtils.zijinshenqingDetailurl)
                .tag(this)//
                .params("username", UserInfo.getUser().getUname())
                .params("password",UserInfo.getUser().getPassword())
                .params("applycode", ""+code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取资金申请单的详情:",body);
                        ZiJinDetailBean ziJinDetailBean = new Gson().fromJson(body, ZiJinDetailBean.class);

                        // Delivered with the same fixed null, 0 and 0 arguments that the other
                        // presenters here use for a loaded result.
                        view.addNewData(null,0,ziJinDetailBean,0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }
}
