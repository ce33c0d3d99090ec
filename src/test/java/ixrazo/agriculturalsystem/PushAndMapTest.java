/*
 * Exercises the push receiver and the map menu screen MainActivity2. push() imitates the push
 * service by sending a broadcast limited to this package, carrying JPushInterface's message and
 * title extras, and calls idle() before returning. The badge counter kept in spUtils under
 * "badger" ties the notification tests to login, which resets it. The permission tests either
 * grant the storage and phone-state permissions up front or answer the runtime request with
 * denials.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import cn.jpush.android.api.JPushInterface;
import ixrazo.agriculturalsystem.app.MyApplication;
import ixrazo.agriculturalsystem.ui.activity.BaiDuMapActivity;
import ixrazo.agriculturalsystem.ui.activity.LoginActivity;
import ixrazo.agriculturalsystem.ui.activity.MainActivity2;
import ixrazo.agriculturalsystem.ui.activity.MyLoactionActivity;
import ixrazo.agriculturalsystem.utils.UrlUtils;

public class PushAndMapTest extends AppDriver {

    /**
     * These are the three permissions the map screen asks for. The denial test passes them back in
     * this order with three matching denials.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The push service delivering a broadcast to the app. */
    static void push(String action, String message) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_MESSAGE, message);
        extras.putString(JPushInterface.EXTRA_TITLE, "通知");
        // setPackage limits delivery to this app's own receivers.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtras(extras));
        idle();
    }

    static MainActivity2 map() {
        Application app = RuntimeEnvironment.getApplication();
        return (MainActivity2) start(new Intent(app, MainActivity2.class));
    }

    @Test
    public void registrationIdIsStoredWhenThePushServiceStarts() {
        launch();
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // The test needs the id only to be non-empty and equal to what the app saved under
        // registrationID when it started.
        assertFalse(id.isEmpty());
        assertEquals(id, MyApplication.spUtils.getString("registrationID"));
    }

    @Test
    public void notificationsRaiseTheBadgeUntilLoginClearsIt() {
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "有新的待审批单据");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "有新的待审批单据");
        // Each received notification adds one, so two pushes give 2. Login sets it back to 0, and
        // one more push gives 1.
        assertEquals(2, MyApplication.spUtils.getInt("badger", 0));
        loginZhangsan();
        assertEquals(0, MyApplication.spUtils.getInt("badger", 0));
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "有新的待审批单据");
        assertEquals(1, MyApplication.spUtils.getInt("badger", 0));
    }

    @Test
    public void customMessageIsLoggedOnly() {
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "会议通知");
        // A custom message only reaches the log under the pushreceiver tag; the badge stays at 0
        // and no activity is started.
        assertTrue(ShadowLog.getLogsForTag("pushreceiver").toString().contains("消息内容是:会议通知"));
        assertEquals(0, MyApplication.spUtils.getInt("badger", 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void openingANotificationStartsLoginInANewTask() {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "有新的待审批单据");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // test checks that the bit is set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void grantedPermissionsMakeTheFoldersAndRowsOpenTheMapScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity2 menu = map();
        // With the permissions granted, creating the menu screen creates the directory at
        // UrlUtils.FILE_PATH.
        assertTrue(new File(UrlUtils.FILE_PATH).isDirectory());
        click(menu, R.id.search_chewei);
        Activity route = next(menu);
        assertTrue(route instanceof BaiDuMapActivity);
        assertEquals("路线规划功能", route.getTitle().toString());
        click(menu, R.id.my_location);
        assertTrue(next(menu) instanceof MyLoactionActivity);
    }

    @Test
    public void alwaysDeniedPermissionsLeadToTheSettingsDialog() {
        MainActivity2 menu = map();
        // The first activity started from the menu is discarded; the second is the one whose
        // permission request is answered below.
        next(menu);
        Activity request = next(menu);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // All three permissions come back denied under the request code the screen actually used.
        // After idle() the app must show the settings dialog with the failure title.
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, PERMISSIONS, denied);
        idle();
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings.isShowing());
        assertEquals("权限申请失败", shadowOf(settings).getTitle().toString());
    }
}
