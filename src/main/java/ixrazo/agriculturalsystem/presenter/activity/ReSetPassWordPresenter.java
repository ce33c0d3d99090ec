/*
 * Changes the signed-in user's password through the Rx-based api. resetpassword sends the user
 * name with the old and new passwords, and only a successful result reaches the view, as a
 * NoDataBean with code 0.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import android.content.Context;

import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.bean.NoDataBean;
import ixrazo.agriculturalsystem.net.RxHelper;
import ixrazo.agriculturalsystem.net.RxSubscribe;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;

/**
 * Description:    重置密码
 */
public class ReSetPassWordPresenter extends BasePresenter<ArrayObjectView> {
    public void resetpassword(Context context, String old_ps, String new_ps) {

        // The stream is transformed by RxHelper.handleResult before the RxSubscribe, built with
        // the caller's context, receives it.
        apiStores.editUserPassword(UserInfo.getUser().getUname(), old_ps, new_ps)
                .compose(RxHelper.<NoDataBean>handleResult())
                .subscribe(new RxSubscribe<NoDataBean>(context,false) {
                    @Override
                    protected void _onNext(NoDataBean result) {

                        //密码修改成功
                        view.addNewData(null, 0, result, 0);

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
