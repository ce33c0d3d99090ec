/*
 * Fetches meeting details for one application code and hands them to the attached view.
 * getMeetingInFo posts apply_code to the meeting-info endpoint, parses the reply body with Gson
 * into a MeetingInfoBean and passes it to addNewData with code 0. On a transport error it only
 * shows a long toast, so the view receives nothing in that case.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.bean.MeetingInfoBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class MeetingInfoPresenter extends BasePresenter<ArrayObjectView> {


    public void getMeetingInFo(Context mcontext, String apply_code) {

        OkGo.<String>post(UriUtils.getmeetinginfo)
                .params("apply_code", apply_code)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.i("获取账户类型:", body);
                        // Gson throws on malformed JSON and returns null for an empty body, so
                        // addNewData may receive a null bean.
                        MeetingInfoBean meetingInfoBean = new Gson().fromJson(body, MeetingInfoBean.class);
                        view.addNewData(null, 0, meetingInfoBean, 0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showLongToast("服务器异常,请稍后再试!");
                    }
                });


    }

}
