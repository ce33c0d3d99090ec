/*
 * Runs the approval-detail screen's three requests: fetching the auditor's default signature (code
 * 0), uploading a signature image for an application (code 1), and submitting the audit decision
 * (code 2). Each method shows RequestDialog first and dismisses it in both the success and error
 * callbacks. Each reply body is parsed with Gson and the bean is passed to the view's addNewData,
 * whose last argument identifies which request answered. The signature upload and the decision are
 * separate posts, so their order is up to the caller.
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
import ixrazo.agriculturalsystem.bean.PicResult;
import ixrazo.agriculturalsystem.bean.SubSignResult;
import ixrazo.agriculturalsystem.bean.SubmitResult;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.RequestDialog;

public class ShenPiXiangQingPresenter extends BasePresenter<ArrayObjectView> {
    /**
     * 获取默认图片的url
     *
     * @param mcontext
     */
    public void getdefeatsign(Context mcontext) {

        // Shown before posting so the dialog spans the request; each callback below closes it.
        RequestDialog.showProgressDialog("数据加载中...",true,mcontext);

        OkGo.<String>post(UriUtils.url_sign_image)
                .params("audit_man", UserInfo.getUser().getUname())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取默认签名:", body);
                        String uname = UserInfo.getUser().getUname();
                        PicResult picResult = new Gson().fromJson(body, PicResult.class);
                        view.addNewData(null, 0, picResult, 0);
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
     * @param mcontext
     * @param image
     * @param apply_code
     * @param billtype
     *
     *向服务器上传电子签名
     */
    public void submitsign(Context mcontext, String image, String apply_code, String billtype) {
        RequestDialog.showProgressDialog("数据加载中...",true,mcontext);
        Log.i("参数", "submitsign: ");
        // The signature image goes to url_upload together with the user's name and town and the
        // application's code and bill type.
        OkGo.<String>post(UriUtils.url_upload)
                .params("audit_man", UserInfo.getUser().getUname())
                .params("ptown", UserInfo.getUser().getTown())
                .params("image", image)
                .params("filename", System.currentTimeMillis() + ".png")
                .params("apply_code", apply_code)
                .params("billtype", billtype)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("点击确认:", body);
                        SubSignResult subSignResult = new Gson().fromJson(body, SubSignResult.class);
                        // Code 1 separates this upload reply from the default-signature reply,
                        // which uses code 0.
                        view.addNewData(null, 0, subSignResult, 1);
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
     * 提交审核结果
     *
     * @param mcontext
     * @param apply_code
     * @param bill_type
     * @param content
     * @param radio_re
     */
    public void submitResult(Context mcontext, String apply_code, String bill_type, String content, String radio_re) {

        RequestDialog.showProgressDialog("数据加载中...",true,mcontext);

        // Logs every submitted field, including the user name, before the request is built.
        Log.i("获取账户类型", "apply_code: " + apply_code + ",bill_type: " + bill_type + ",content: " + content + ",radio_re: " + radio_re + ",audit_man1" + UserInfo.getUser().getUname());
        Log.i("地址", UriUtils.url_upload_result);
        OkGo.<String>post(UriUtils.url_upload_result)
                .params("audit_flag1", radio_re)
                .params("audit_text1", content)
                .params("apply_code1", apply_code)
                .params("billtype", bill_type)
                .params("audit_man1", UserInfo.getUser().getUname())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取账户类型111:", body);
                        SubmitResult submitResult = new Gson().fromJson(body, SubmitResult.class);
                        // Code 2 tells the view this reply belongs to the audit decision.
                        view.addNewData(null, 0, submitResult, 2);
                        RequestDialog.dialogDismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base error handling runs first, then the dialog is closed and a
                        // toast with this method's own message text is shown.
                        super.onError(response);
                        RequestDialog.dialogDismiss();
                        ToastUtil.showLongToast("服务器异常,请稍后再试111");
                    }
                });


    }

}
