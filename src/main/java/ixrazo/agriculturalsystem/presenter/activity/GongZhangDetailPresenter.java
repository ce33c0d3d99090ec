/*
 * Loads the detail of one application by its code, and deletes an application by code and bill
 * type. Both calls are OkGo posts tagged with this presenter. Each success parses the body with
 * Gson and hands the bean to the same view, which receives 0 as the last argument for a detail and
 * 1 for a delete. Each failure only shows a server-error toast.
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
import ixrazo.agriculturalsystem.bean.DeleteResultBean;
import ixrazo.agriculturalsystem.bean.GongZhangDetailBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class GongZhangDetailPresenter extends BasePresenter<ArrayObjectView> {



    /**
     * Posts the stored user's name and password with the code, so a user must already be stored.
     * Because of the empty-string concatenation, a null code is sent as the text "null".
     */
    public void getGongZhangDetail(Context context, String code) {
        OkGo.<String>post(UriUtils.gongzhangshenqingDetailurl)//
                .tag(this)//
                .params("username", UserInfo.getUser().getUname())
                .params("password",UserInfo.getUser().getPassword())
                .params("applycode", ""+code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取资金申请单的详情:",body);
                        GongZhangDetailBean gongZhangDetailBean = new Gson().fromJson(body, GongZhangDetailBean.class);
                        view.addNewData(null,0,gongZhangDetailBean,0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }


    /**
     * Needs no stored user. The int billtype is sent as its decimal text, so a billtype of 2 goes
     * out as "2".
     */
    public void deleteapply(Context context, String applycode, int billtype) {
        OkGo.<String>post(UriUtils.delete_bill)//
                .tag(this)//
                .params("applycode",applycode)
                .params("billtype",""+billtype)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("删除资金申请单的详情:",body);
                        DeleteResultBean deleteResultBean = new Gson().fromJson(body, DeleteResultBean.class);
                        // Only the trailing 1 and the DeleteResultBean type set this result apart
                        // from the detail result delivered above with 0.
                        view.addNewData(null,0,deleteResultBean,1);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }
}
