/*
 * Drives the approval screen's three server calls, each wrapped in a progress dialog.
 * getdefeatsign fetches the auditor's stored signature (code 0), submitsign uploads a signature
 * image against an application and bill type (code 1), and submitResult posts the audit decision
 * and its text (code 2). Every method opens RequestDialog before posting and closes it in both
 * callbacks. Every reply is parsed with Gson and handed to addNewData, whose last argument tells
 * the view which call answered.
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

public class OpenApprovalPresenter extends BasePresenter<ArrayObjectView> {
    /**
     * 获取默认图片的url
     *
     * @param mcontext
     */
    public void getdefeatsign(Context mcontext) {

        // The dialog is opened before the request so it covers the whole round trip; both
        // onSuccess and onError below must dismiss it, or it stays on screen.
        RequestDialog.showProgressDialog("数据加载中...",true,mcontext);

        OkGo.<String>post(UriUtils.url_sign_image)
                .params("audit_man", UserInfo.getUser().getUname())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取账户类型:", body);
                        String uname = UserInfo.getUser().getUname();
                        PicResult picResult = new Gson().fromJson(body, PicResult.class);
                        view.addNewData(null, 0, picResult, 0);
                        // Dismissal follows the view update, so the dialog stays up while
                        // addNewData runs.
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
     * Uploads a signature image for one application: the image string, a timestamp-based .png file
     * name, apply_code and billtype go to the upload endpoint with the user's name and town, and
     * the SubSignResult reaches the view with code 1.
     */
    public void submitsign(Context mcontext, String image, String apply_code, String billtype) {
        RequestDialog.showProgressDialog("数据加载中...",true,mcontext);
        Log.i("参数", "submitsign: ");
        // Unlike getdefeatsign, this posts to url_upload rather than the sign-image endpoint.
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
                        Log.i("获取账户类型:", body);
                        SubSignResult subSignResult = new Gson().fromJson(body, SubSignResult.class);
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

    //提交审核结果
    public void submitResult(Context mcontext, String apply_code, String bill_type, String content, String radio_re) {

        RequestDialog.showProgressDialog("数据加载中...",true,mcontext);
        // Every field name except billtype ends in 1 (audit_flag1, audit_text1, apply_code1,
        // audit_man1); radio_re becomes the audit flag and content the audit text, and the
        // SubmitResult goes to the view with code 2.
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
                        Log.i("获取账户类型:", body);
                        SubmitResult submitResult = new Gson().fromJson(body, SubmitResult.class);
                        view.addNewData(null, 0, submitResult, 2);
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
