/*
 * Starts the stub server in this process unless the agriculturalsystem.server property is set,
 * then builds the launcher activity that the package manager resolves. It then prints every
 * visible text view of that activity's window, depth first. print returns at the first view that
 * is not VISIBLE, so a hidden or gone group hides all its descendants too. An empty text prints
 * the hint in brackets instead, which reads (null) when no hint is set.
 */
package ixrazo.agriculturalsystem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The README's start command (mvn test -Dtest=RunApp): launches the manifest's launcher activity under
 * Robolectric, the host, and prints what its screen shows. Without -Dagriculturalsystem.server it starts
 * the stub server in this process.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty("agriculturalsystem.server") == null) {
            StubServer.start(0);
        }
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is found from the manifest and loaded by its class name, so no
        // activity class is named in this method.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("=== " + activity.getClass().getSimpleName() + " (server " + System.getProperty("agriculturalsystem.server") + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // String concatenation turns a missing hint into the text null rather than throwing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("[" + view.getClass().getSimpleName() + "] " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
