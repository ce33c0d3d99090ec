package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixrazo.agriculturalsystem.ui.activity.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Test
    public void launcherShowsUserAndPasswordFields() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        EditText user = activity.findViewById(R.id.ed_user);
        EditText pwd = activity.findViewById(R.id.ed_pwd);
        assertEquals("", user.getText().toString());
        assertEquals("", pwd.getText().toString());
    }
}
