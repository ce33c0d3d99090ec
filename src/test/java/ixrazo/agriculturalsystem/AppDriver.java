package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.lzy.okgo.OkGo;

import ixrazo.agriculturalsystem.ui.activity.BillListActivity;
import ixrazo.agriculturalsystem.ui.activity.DrawSignActivity;
import ixrazo.agriculturalsystem.ui.activity.MainActivity;
import ixrazo.agriculturalsystem.ui.activity.ShenPiXiangQingActivity;
import stubserver.StubServer;

/**
 * The host's part for the job tests: the stub server, launching the manifest's launcher activity,
 * typing, clicking, following started activities, and waiting for answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {

    static {
        StubServer.start(0);
    }

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    @Before
    public void resetServer() {
        StubServer.reset();
        CONTROLLERS.clear();
    }

    /** Lets the requests still under way answer within this test, not the next one. */
    @After
    public void finishRequests() {
        settle();
    }

    /** Waits, as a person does, until the screen's requests have answered. */
    protected static void settle() {
        waitFor(() -> OkGo.getClient().dispatcher().runningCallsCount() + OkGo.getClient().dispatcher().queuedCallsCount() == 0);
        idle();
    }

    /** Brings an activity back to the front, as when the screen above it closes. */
    protected static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /** Starts the activity that the manifest declares as the launcher. */
    protected static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that {@code from} asked for, waiting for it to ask. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return (T) start(shadowOf(from).getNextStartedActivity());
    }

    protected static MainActivity login(String user, String password) {
        Activity login = launch();
        type(login, R.id.ed_user, user);
        type(login, R.id.ed_pwd, password);
        click(login, R.id.login);
        return next(login);
    }

    protected static MainActivity loginZhangsan() {
        return login("zhangsan", "123456");
    }

    /** Taps tab {@code position} of the main screen's bottom bar. */
    protected static void tab(MainActivity main, int position) {
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        click(tabs.getChildAt(position));
    }

    /** Opens a row of the personal-centre tab. */
    protected static <T extends Activity> T openRow(MainActivity main, int row) {
        tab(main, 3);
        click(main, row);
        return next(main);
    }

    /** Chooses a type and waits until its bills show. */
    protected static void chooseType(MainActivity main, int position, String shows, int rows) {
        ((Spinner) main.findViewById(R.id.chooseType)).setSelection(position);
        waitFor(() -> rows(main, R.id.recycle_view).toString().contains(shows));
        assertEquals(rows, rows(main, R.id.recycle_view).size());
    }

    protected static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = shownDialog(DatePickerDialog.class);
        picker.updateDate(year, month, day);
        picker.onClick(picker, Dialog.BUTTON_POSITIVE);
    }

    protected static BillListActivity openVillage(MainActivity main, String village) {
        waitFor(() -> rows(main, R.id.recycle_view).toString().contains(village));
        tapRow(main, R.id.recycle_view, village);
        BillListActivity bills = next(main);
        assertEquals(village, bills.getIntent().getStringExtra("area_small"));
        waitFor(() -> !rows(bills, R.id.recycle_view).get(0).contains("暂无数据"));
        return bills;
    }

    protected static ShenPiXiangQingActivity openBill(String user, String password, String village, String code) {
        BillListActivity bills = openVillage(login(user, password), village);
        tapRow(bills, R.id.recycle_view, code);
        return next(bills);
    }

    /** Confirms the verdict; the stored signature arrives in the background, so a person may tap again. */
    protected static void confirm(ShenPiXiangQingActivity bill) {
        for (int i = 0; i < 10; i++) {
            click(bill, R.id.queren);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()
                    && String.valueOf(shadowOf(dialog).getMessage()).startsWith("你确定的审批结果为")) {
                click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
                return;
            }
            pause();
        }
        throw new AssertionError(ShadowToast.getTextOfLatestToast());
    }

    /** Draws a stroke on the signature pad and saves it. */
    protected static void drawAndSave(DrawSignActivity draw) {
        View pad = draw.findViewById(R.id.main_View);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 30, 0));
        click(draw, R.id.iv_btn_save);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks; the app drops a second click on the same view within a second, as a person's double tap. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What each row of a list shows, its texts joined by spaces, after laying it out tall enough for all. */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    protected static List<String> rows(Activity activity, int id) {
        return rows((RecyclerView) activity.findViewById(id));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Taps the first row of a list that shows {@code text}. */
    protected static void tapRow(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(text + " not in " + rows);
    }

    protected static void tapRow(Activity activity, int id, String text) {
        tapRow((RecyclerView) activity.findViewById(id), text);
    }

    /** The dialog of that kind shown last (loading dialogs come and go in between). */
    protected static <T extends Dialog> T shownDialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits out the app's one-second guard against double taps. */
    protected static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
