/*
 * Drives the login screen through AppDriver's helpers and checks what the app does with each kind
 * of input. The cases are empty fields on first launch, a good login that stores the user and
 * password digest and opens MainActivity, and a wrong password that only shows the server's
 * message. It also covers empty fields refused on the client and the eye icon toggling the mask.
 * Each test starts from launch() and reads its results from views, UserInfo, MyApplication.spUtils
 * and Robolectric's toast and activity shadows.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ixrazo.agriculturalsystem.app.MyApplication;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.ui.activity.MainActivity;

public class LoginTest extends AppDriver {

    @Test
    public void launcherShowsUserAndPasswordFields() {
        Activity login = launch();
        assertEquals("", text(login, R.id.ed_user));
        assertEquals("", text(login, R.id.ed_pwd));
    }

    @Test
    public void goodLoginStoresUserRemembersPasswordAndOpensMain() {
        Activity login = launch();
        type(login, R.id.ed_user, "zhangsan");
        type(login, R.id.ed_pwd, "123456");
        ((CheckBox) login.findViewById(R.id.is_save)).setChecked(true);
        click(login, R.id.login);
        MainActivity main = next(login);
        assertTrue(login.isFinishing());
        assertEquals("张三", UserInfo.getUser().getRealname());
        // The password is held and saved as this digest, not as the typed 123456, and UserInfo and
        // spUtils must carry the same value.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", UserInfo.getUser().getPassword());
        assertEquals("e14fcd72fc01736928c70c08a0328de5", MyApplication.spUtils.getString("password"));
        assertFalse(main.isFinishing());

        // A second launch reads the saved preferences back, so the user field comes prefilled and
        // the box comes checked.
        Activity again = launch();
        assertEquals("zhangsan", text(again, R.id.ed_user));
        assertTrue(((CheckBox) again.findViewById(R.id.is_save)).isChecked());
        pause();
        ((CheckBox) again.findViewById(R.id.is_save)).setChecked(false);
        click(again, R.id.login);
        next(again);
        // Logging in again with the box cleared must wipe the saved user name, leaving an empty
        // string rather than the old value.
        assertEquals("", MyApplication.spUtils.getString("username"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        Activity login = launch();
        type(login, R.id.ed_user, "zhangsan");
        type(login, R.id.ed_pwd, "wrong");
        click(login, R.id.login);
        // The toast text comes from the server's reply, so the test waits for it rather than
        // reading it at once; afterwards no activity has been started and UserInfo is still null.
        waitForToast("用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserInfo.getUser());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        Activity login = launch();
        type(login, R.id.ed_pwd, "123456");
        click(login, R.id.login);
        // Empty fields are caught before any request is made, so the toast is already there right
        // after the click. The user name is checked before the password.
        assertEquals("用户名不能为空!", ShadowToast.getTextOfLatestToast());
        pause();
        type(login, R.id.ed_user, "zhangsan");
        type(login, R.id.ed_pwd, "");
        click(login, R.id.login);
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eyeIconShowsAndHidesPassword() {
        Activity login = launch();
        EditText pwd = login.findViewById(R.id.ed_pwd);
        // The field starts masked; each click on mima_xianshi swaps between the password
        // transformation and an unmasked one.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.mima_xianshi);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        pause();
        click(login, R.id.mima_xianshi);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
