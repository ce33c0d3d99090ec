/*
 * Thin wrappers over Android Log: e writes errors under the fixed app tag, and iL writes info
 * under a tag the caller passes.
 */
package ixrazo.agriculturalsystem.utils;

import android.util.Log;

public class LogTool {

    private static final String TAG = "agriculturalsystem";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void iL(String tag, String msg) {
        Log.i(tag, msg);
    }
}
