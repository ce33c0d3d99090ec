/*
 * Loads bill lists for the signed-in auditor, either every bill for a village or only those of one
 * bill type, and hands each parsed BillListResult to the attached view. Both methods post form
 * fields with OkGo, tagged with this presenter so OkGo can cancel them by tag. They share the same
 * parse-and-deliver step on success and the same server-error toast on failure. Only the full-list
 * load shows and dismisses a progress dialog.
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
import ixrazo.agriculturalsystem.bean.BillListResult;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.RequestDialog;

public class BillListPresenter extends BasePresenter<ArrayObjectView> {

//获取单据列表的请求
    public void getbilllist(Context context,String village){
        // Shown before the request is sent and dismissed in both the success and the error
        // callback below.
        RequestDialog.showProgressDialog("数据加载中...",true,context);
        // The auditor name is read from the stored user when the request is built, so a user must
        // already be stored, as LoginPresenter does on a successful login.
        OkGo.<String>post(UriUtils.API_billlist)//
                .tag(this)//
                .params("audit_man", UserInfo.getUser().getUname())
                .params("village", village)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取单据列表的请求:",body);

                        BillListResult billListResult = new Gson().fromJson(body, BillListResult.class);
                        // The null, 0 and trailing 0 are fixed and only the parsed result varies,
                        // so the view gets the same call shape from both methods.
                        view.addNewData(null,0,billListResult,0);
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

    /**
     * Sends the same fields as getbilllist plus billtype, to its own endpoint, without a progress
     * dialog.
     */
    public void getBilltype(Context context,String village,String billType){


        OkGo.<String>post(UriUtils.API_billtype)//
                .tag(this)//
                .params("audit_man", UserInfo.getUser().getUname())
                .params("village", village)
                .params("billtype", billType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取单据列表的请求筛选:",body);
                        BillListResult billListResult = new Gson().fromJson(body, BillListResult.class);
                        view.addNewData(null,0,billListResult,0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");

                    }
                });


    }


}
