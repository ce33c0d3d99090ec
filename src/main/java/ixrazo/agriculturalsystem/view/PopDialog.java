/*
 * Builds a dialog whose whole content is a view the caller supplies. Builder keeps only the
 * context, and each create call makes a fresh PopDialog with that view set as its content.
 */
package ixrazo.agriculturalsystem.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 显示自定义内容的弹出框
 */
public class PopDialog extends Dialog {

    public PopDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call returns a new dialog that is not yet on screen, so the caller still has to
         * call show.
         */
        public PopDialog create(View view) {
            PopDialog dialog = new PopDialog(context);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
