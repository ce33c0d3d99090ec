/*
 * Loads one application's detail record and deletes applications for the view. getWeiShenQingShi
 * posts the user's name and password plus the application code and reports a QingShiDetailBean
 * with code 0. deleteapply posts the code and bill type and reports a DeleteResultBean with code
 * 1. Errors from either request only raise a toast.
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
import ixrazo.agriculturalsystem.bean.QingShiDetailBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class QingShiDetailPresenter extends BasePresenter<ArrayObjectView> {


    public void getWeiShenQingShi(Context mcontext, String apply_code) {
        OkGo.<String>post(UriUtils.qingshidanDetailurl)
                .tag(this)
                .params("username", UserInfo.getUser().getUname())
                .params("password", UserInfo.getUser().getPassword())
                .params("applycode", "" + apply_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取合同申请单的详情:", body);
                        QingShiDetailBean qingShiDetailBean = new Gson().fromJson(body, QingShiDetailBean.class);
                        view.addNewData(null, 0, qingShiDetailBean, 0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }


    /**
     * 删除订单
     *
     * @param mcontext
     * @param apply_code
     * @param bill_type
     */
    public void deleteapply(Context mcontext, String apply_code, int bill_type) {
        // Unlike the detail request, no user name or password is sent here.
        OkGo.<String>post(UriUtils.delete_bill)
                .tag(this)
                .params("applycode", apply_code)
                .params("billtype", bill_type + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("删除资金申请单的详情:", body);
                        DeleteResultBean deleteResultBean = new Gson().fromJson(body, DeleteResultBean.class);
                        view.addNewData(null, 0, deleteResultBean, 1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }

}
