/*
 * Keeps at most one progress dialog at a time through a shared static field. Showing a new dialog
 * first dismisses any earlier one, and dismissing always clears the field.
 */
package ixrazo.agriculturalsystem.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求时的加载框，同一时间只显示一个
 */
public class RequestDialog {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(String msg, boolean cancelable, Context context) {
        // Without this step, overwriting the field would leave the earlier dialog on screen with
        // nothing left to dismiss it.
        dialogDismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void dialogDismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a later dismiss finds null
        // and does nothing.
        progressDialog = null;
    }
}
