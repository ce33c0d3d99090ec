/*
 * Handles JPush broadcasts by branching on the intent action. A new registration ID is saved to
 * the app's preferences under "registrationID". Custom messages are only logged. A received
 * notification is logged and raises a launcher badge count kept in preferences under "badger".
 * Opening a notification starts LoginActivity. Each new badge count is computed from the stored
 * value, not from what the launcher currently shows.
 */
package ixrazo.agriculturalsystem.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import me.leolin.shortcutbadger.ShortcutBadger;

import ixrazo.agriculturalsystem.app.MyApplication;
import ixrazo.agriculturalsystem.ui.activity.LoginActivity;
import ixrazo.agriculturalsystem.utils.LogTool;

public class MyJPushReceiver extends BroadcastReceiver {

    private static String TAG = "pushreceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();

        LogTool.iL(TAG,"=================intent.getAction():"+intent.getAction());

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // The ID is read back from JPushInterface rather than from the intent extras, then
            // stored so later code can fetch it through MyApplication.spUtils.
            String registrationID = JPushInterface.getRegistrationID(context);
            MyApplication.spUtils.put("registrationID",registrationID);
            LogTool.iL(TAG,"=================registrationID内容是:"+registrationID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = extras.getString(JPushInterface.EXTRA_MESSAGE);
            String extra = extras.getString(JPushInterface.EXTRA_EXTRA);
            String title = extras.getString(JPushInterface.EXTRA_TITLE);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息内容是:"+message);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息extra是:"+extra);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息title是:"+title);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息bundle是:"+extras.toString());
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            String message = extras.getString(JPushInterface.EXTRA_MESSAGE);
            String extra = extras.getString(JPushInterface.EXTRA_EXTRA);
            String title = extras.getString(JPushInterface.EXTRA_TITLE);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息内容是1111:"+message);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息extra是11111:"+extra);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息title是11111:"+title);
            LogTool.iL(TAG,"=================收到了自定义消息@@消息bundle是:"+extras.toString());
            //设置角标数量
            int badgeCount = MyApplication.spUtils.getInt("badger",0);
            // For example, a stored count of 2 becomes 3, and that value is both saved and shown.
            // A missing key reads as 0, so the first notification shows 1.
            MyApplication.spUtils.put("badger",badgeCount+1);
            ShortcutBadger.applyCount(context, badgeCount+1);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            // NEW_TASK is needed because a receiver's Context is not an Activity, and starting an
            // activity from a non-Activity context requires this flag.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }

}
