/*
 * Shows a long toast through the application context, so callers do not need an Activity.
 */
package ixrazo.agriculturalsystem.utils;

import android.widget.Toast;

import ixrazo.agriculturalsystem.app.MyApplication;

public class ToastUtil {

    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
