/*
 * Loads and uploads the current user's signature image for the view. getdefeatsign asks the
 * sign-image endpoint for the user's stored picture and reports a PicResult with code 0.
 * uploadSign posts a new image with the user's name and town and reports an UploadSignResult with
 * code 1. Both requests carry the same tag and both failures end only in a toast, so the view
 * tells the two replies apart solely by that last code.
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
import ixrazo.agriculturalsystem.bean.UploadSignResult;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class MySignPresenter extends BasePresenter<ArrayObjectView> {
    /**
     * 获取默认图片的url
     *
     * @param mcontext
     */
    public void getdefeatsign(Context mcontext) {

        // The user name is read from UserInfo while the request is built; the reply arrives later,
        // after this method has returned.
        OkGo.<String>post(UriUtils.url_sign_image)
                .params("audit_man", UserInfo.getUser().getUname())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取账户类型:", body);
                        PicResult picResult = new Gson().fromJson(body, PicResult.class);
                        view.addNewData(null, 0, picResult, 0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });


    }

    /**
     * 上传签名
     *
     * @param mcontext
     */
    public void uploadSign(Context mcontext, String sign) {
        OkGo.<String>post(UriUtils.url_sign_upload)
                .params("audit_man", UserInfo.getUser().getUname())
                .params("ptown", UserInfo.getUser().getTown())
                .params("filename", System.currentTimeMillis() + ".png")
                .params("image", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        UploadSignResult uploadSignResult = new Gson().fromJson(body, UploadSignResult.class);
                        view.addNewData(null, 0, uploadSignResult, 1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });


    }
}
