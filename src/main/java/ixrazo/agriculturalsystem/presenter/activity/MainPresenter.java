/*
 * Posts the given version name in the Info field and hands the raw response body to the view as a
 * byte array instead of a parsed bean. Failures show a server-error toast and never reach the
 * view.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class MainPresenter extends BasePresenter<ArrayObjectView> {

    public void getBanBenShuoMing(Context context, String versionName) {
        OkGo.<String>post(UriUtils.url_banben)
                .tag(this)
                .params("Info", versionName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取资金申请单的详情:",body);

                        // Nothing is parsed here. getBytes uses the platform default charset,
                        // UTF-8 on Android, so a body of "ok" arrives at the view as two bytes.
                        view.addNewData(null,0,body.getBytes(),0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });
    }

}
