/*
 * Logs in through apiStores with the given name and password, stores the returned UserBean as the
 * current user and then passes it to the attached view. Errors appear as a toast showing the
 * message that RxSubscribe supplies.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import android.content.Context;

import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.bean.UserBean;
import ixrazo.agriculturalsystem.net.RxHelper;
import ixrazo.agriculturalsystem.net.RxSubscribe;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class LoginPresenter extends BasePresenter<ArrayObjectView> {

    public void login(Context context, String username, String psd) {

        apiStores.Login(username,psd)//
                .compose(RxHelper.<UserBean>handleResult())//
                .subscribe(new RxSubscribe<UserBean>(context, true) {
                    @Override
                    protected void _onNext(UserBean result) {
                        // Stored before the view is notified, so any request the view starts can
                        // already read the user from UserInfo, as the other presenters do when
                        // they build requests.
                        UserInfo.setUser(result);
                        view.addNewData(null,0,result,0);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });

    }
}
