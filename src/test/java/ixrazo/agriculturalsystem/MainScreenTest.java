/*
 * Checks MainActivity after a login: the four bottom tabs replacing the fragment in R.id.mframe,
 * the version-notes dialog, logout, and changing the password from the personal centre. shown()
 * reads whatever fragment sits in that frame at the moment, which is how each tab switch is
 * observed. The password tests end by logging in again through login(), so a change the server did
 * not store, or stored wrongly, shows up as a failed login.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ixrazo.agriculturalsystem.app.MyApplication;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.ui.activity.LoginActivity;
import ixrazo.agriculturalsystem.ui.activity.MainActivity;
import ixrazo.agriculturalsystem.ui.activity.ReSetPassWordActivity;
import ixrazo.agriculturalsystem.ui.fragment.ClassificationFragment;
import ixrazo.agriculturalsystem.ui.fragment.HomeFragment;
import ixrazo.agriculturalsystem.ui.fragment.PersonalCenterFragment;
import ixrazo.agriculturalsystem.ui.fragment.ShoppingCartFragment;

public class MainScreenTest extends AppDriver {

    static Fragment shown(MainActivity main) {
        // FragmentManager gives null here when no fragment has been added to mframe yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.mframe);
    }

    @Test
    public void fourTabsSwapTheirParts() {
        MainActivity main = loginZhangsan();
        assertTrue(shown(main) instanceof HomeFragment);
        // Tab indexes 0 to 3 map, in this order, to home, classification, shopping cart and
        // personal centre.
        tab(main, 1);
        assertTrue(shown(main) instanceof ClassificationFragment);
        tab(main, 2);
        assertTrue(shown(main) instanceof ShoppingCartFragment);
        tab(main, 3);
        assertTrue(shown(main) instanceof PersonalCenterFragment);
        // The version label is part of the personal-centre fragment's view, so it can only be read
        // after switching to tab 3.
        assertEquals("版本号：1.0", text(main, R.id.banbenhao));
        tab(main, 0);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void versionNotesAreShown() {
        loginZhangsan();
        // The dialog does not appear in the same step as the login, so the test polls until
        // Robolectric has recorded one before reading its message.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("1.0版本更新说明"));
    }

    @Test
    public void logoutClearsUserAndReturnsToLogin() {
        MainActivity main = loginZhangsan();
        tab(main, 3);
        click(main, R.id.logout);
        assertTrue(main.isFinishing());
        assertNull(UserInfo.getUser());
        assertTrue(next(main) instanceof LoginActivity);
    }

    @Test
    public void changePasswordKeepsTheSessionAndTheNewOneLogsIn() {
        Activity login = launch();
        type(login, R.id.ed_user, "zhangsan");
        type(login, R.id.ed_pwd, "123456");
        ((CheckBox) login.findViewById(R.id.is_save)).setChecked(true);
        click(login, R.id.login);
        ReSetPassWordActivity reset = openRow(next(login), R.id.reset_password);
        type(reset, R.id.old_password, "123456");
        click(reset, R.id.submit);
        // With only the old password typed, the empty new field is refused on the client, so the
        // toast is there immediately.
        assertEquals("新密码不能为空!", ShadowToast.getTextOfLatestToast());
        pause();
        type(reset, R.id.new_password, "abc123");
        click(reset, R.id.submit);
        // The change is sent to the server and the screen finishes only on a success reply, so the
        // toast and digest checks must wait for that.
        waitFor(reset::isFinishing);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        // Both the session user and the saved preference switch to the new password's digest.
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", UserInfo.getUser().getPassword());
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", MyApplication.spUtils.getString("password"));
        // Logging in with the new password proves the server kept the change and not just the app.
        assertTrue(login("zhangsan", "abc123") instanceof MainActivity);
    }

    @Test
    public void wrongOldPasswordLeavesItUnchanged() {
        Activity reset = openRow(loginZhangsan(), R.id.reset_password);
        type(reset, R.id.old_password, "nope");
        type(reset, R.id.new_password, "abc123");
        click(reset, R.id.submit);
        pause();
        idle();
        // A wrong old password brings no success, so the reset screen stays open and the original
        // password still logs in.
        assertTrue(!reset.isFinishing());
        assertTrue(login("zhangsan", "123456") instanceof MainActivity);
    }
}
