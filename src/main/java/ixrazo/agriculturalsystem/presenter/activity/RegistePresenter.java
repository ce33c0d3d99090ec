/*
 * registe calls the view's addNewData at once with a null payload and code 0, so the view reacts
 * synchronously on the calling thread.
 */
package ixrazo.agriculturalsystem.presenter.activity;

import android.content.Context;

import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;

/**
 * Description:用户注册
 *
 */

public class RegistePresenter extends BasePresenter<ArrayObjectView> {

    //注册的方法
    public void registe(Context context,String userName,String password,String userPhone,String userIdcard,String bankCard, String email){
        view.addNewData(null, 0, null,0);




    }
}
