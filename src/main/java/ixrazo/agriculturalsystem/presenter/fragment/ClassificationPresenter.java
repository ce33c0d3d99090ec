/*
 * Loads pages of historical bills for a fragment through three OkGo form POSTs: a plain list by
 * bill type, a keyword search, and a search that also filters by start time, end time and amount.
 * Each call first shows a progress dialog on the given context and posts the stored user name and
 * password. It then parses the reply as a HistoryBillResult and passes its apply list, with the
 * requested page number, to the view under code 0. The dialog is closed after the view update on
 * success, or before the error toast on failure.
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
import ixrazo.agriculturalsystem.bean.HistoryBillResult;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.RequestDialog;

public class ClassificationPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * Requests twenty bills per page and sends billtype under the key billType. The page is echoed
     * to the view with the list, so the view knows which page the rows answer.
     */
    public void getbilllist(final Context context, final int page ,String billtype) {
        // The true flag is passed straight to RequestDialog. The dialog has to be dismissed in
        // both callbacks below, since nothing else in this class closes it.
        RequestDialog.showProgressDialog("数据加载中...", true, context);
        OkGo.<String>post(UriUtils.gethistorybill)
                .params("username", UserInfo.getUser().getUname())
                .params("password", UserInfo.getUser().getPassword())
                .params("billType",billtype)
                .params("pageIndex",""+ page)
                .params("pageSize","20")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.i("获取账户类型:", result);
                        HistoryBillResult bean = new Gson().fromJson(result, HistoryBillResult.class);
                        // The list is read through getObj, so the reply must carry an obj object
                        // for the rows to reach the view.
                        view.addNewData(bean.getObj().getApply(), page, null, 0);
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
     * Hits a different endpoint from the plain list and asks for 200 rows per page. It adds
     * content as the keyword and sends the time range and amount under stime, etime and amount,
     * all posted as given without checking for empty values.
     */
    public void getGjselectbills(final Context context, String content, String par_billtype, final int page,String startTime,String endTime,String amount) {
        RequestDialog.showProgressDialog("数据加载中...", true, context);
        OkGo.<String>post(UriUtils.getGjSelectbill)
                .params("username", UserInfo.getUser().getUname())
                .params("password", UserInfo.getUser().getPassword())
                .params("billType", par_billtype)
                .params("content", content)
                .params("pageIndex", "" + page)
                .params("pageSize", "200")
                .params("stime", startTime)
                .params("etime", endTime)
                .params("amount", amount)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.i("获取账户类型:", result);
                        HistoryBillResult bean = new Gson().fromJson(result, HistoryBillResult.class);
                        view.addNewData(bean.getObj().getApply(), page, null, 0);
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
     * Runs the same keyword search at 200 rows per page, but on its own endpoint and without the
     * time range or amount fields.
     */
    public void getselectbills(final Context context, String content, String par_billtype, final int page) {
        RequestDialog.showProgressDialog("数据加载中...", true, context);
        OkGo.<String>post(UriUtils.getSelectbill)
                .params("username", UserInfo.getUser().getUname())
                .params("password", UserInfo.getUser().getPassword())
                .params("billType", par_billtype)
                .params("content", content)
                .params("pageIndex", "" + page)
                .params("pageSize", "200")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.i("获取账户类型:", result);
                        HistoryBillResult bean = new Gson().fromJson(result, HistoryBillResult.class);
                       view.addNewData(bean.getObj().getApply(), page, null, 0);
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
