/*
 * Wraps an AlertDialog whose left (negative) and right (positive) buttons call onLeft and onRight.
 * Both methods do nothing unless a subclass overrides them.
 */
package ixrazo.agriculturalsystem.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框：左边按钮调 onLeft，右边按钮调 onRight
 */
public class MyDialog {

    private final AlertDialog dialog;

    /**
     * The dialog is built once here. Its listeners call the overridable methods, so a subclass's
     * overrides take effect. With cancelable false, only a button closes the dialog.
     */
    public MyDialog(Context context, String title, String message, String left, String right, boolean cancelable) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(left, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onLeft();
                    }
                })
                .setPositiveButton(right, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onRight();
                    }
                })
                .create();
    }

    public void onLeft() {
    }

    public void onRight() {
    }

    public void show() {
        dialog.show();
    }
}
