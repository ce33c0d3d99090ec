/*
 * Fetches the details of one application by its code and deletes an application, both as OkGo form
 * POSTs, and hands each parsed reply to the attached view through addNewData. The last argument of
 * addNewData tells the view which request answered: 0 carries a ZiJinDetailBean and 1 carries a
 * DeleteResultBean. In both cases the list is null and the page is 0. Neither method shows a
 * progress dialog. On a network or server error only a long toast appears and the view receives
 * nothing.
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
import ixrazo.agriculturalsystem.bean.ZiJinDetailBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

/**
 * 资金详情页面
 */

public class ZiJinDetailPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * Sends the stored user name and password with the application code. Concatenating with an
     * empty string turns a null billcode into the text "null" rather than leaving the field out.
     */
    public void getWeiShenZiJin(final Context context, String billcode) {
        OkGo.<String>post(UriUtils.zijinshenqingDetailurl)
                .tag(this)
                .params("username", UserInfo.getUser().getUname())
                .params("password", UserInfo.getUser().getPassword())
                .params("applycode", "" + billcode)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.i("获取资金申请单的详情:", result);
                        ZiJinDetailBean bean = new Gson().fromJson(result, ZiJinDetailBean.class);
                        view.addNewData(null, 0, bean, 0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }

    /**
     * Unlike the detail request, this sends no credentials, only the application code and the bill
     * type converted to text, so 2 is posted as "2".
     */
    public void deleteapply(final Context context, String applycode, int billtype) {
        OkGo.<String>post(UriUtils.delete_bill)
                .tag(this)
                .params("applycode", applycode)
                .params("billtype", "" + billtype)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.i("删除资金申请单的详情:", result);
                        DeleteResultBean bean = new Gson().fromJson(result, DeleteResultBean.class);
                        view.addNewData(null, 0, bean, 1);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }
}
