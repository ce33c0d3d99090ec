/*
 * Sets up process-wide state once at app start: it keeps the application context in a static
 * field, opens the shared "config" preference store, and registers for push, all before any
 * activity runs.
 */
package ixrazo.agriculturalsystem.app;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import ixrazo.agriculturalsystem.utils.SPUtils;

public class MyApplication extends Application {

    private static Context context;
    /**
     * 应用的配置：记住的用户名密码、推送注册号、角标数量
     */
    public static SPUtils spUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        spUtils = new SPUtils("config");
        //启动推送
        JPushInterface.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
