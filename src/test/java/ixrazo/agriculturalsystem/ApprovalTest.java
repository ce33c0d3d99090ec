/*
 * Drives the bill approval flow through AppDriver against the server's preset data. It covers the
 * village list with pending counts, a village's bills filtered by type, and a bill's detail
 * screen. Verdicts are confirmed with the stored signature or a freshly drawn one. Other tests
 * check that a remark is demanded where required, and walk the meeting, step, file and payee
 * sub-screens, including their empty cases. Every test logs in again, because the driver resets
 * the server and its activity map before each test.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import ixrazo.agriculturalsystem.ui.activity.BillListActivity;
import ixrazo.agriculturalsystem.ui.activity.DrawSignActivity;
import ixrazo.agriculturalsystem.ui.activity.MainActivity;
import ixrazo.agriculturalsystem.ui.activity.ShenPiXiangQingActivity;

public class ApprovalTest extends AppDriver {

    /**
     * Counts the rows that contain the text anywhere. A row holding the text twice still counts
     * once, so a bill code gives 1 while listed and 0 once removed.
     */
    static int count(java.util.List<String> rows, String text) {
        int n = 0;
        for (String row : rows) {
            if (row.contains(text)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void villagesShowPendingCountsAndOpenTheirBills() {
        MainActivity main = loginZhangsan();
        // Waits for all three rows so the comparison does not run while the list is still loading.
        waitFor(() -> rows(main, R.id.recycle_view).size() == 3);
        // Each row's texts are joined by spaces, so a village name, its pending label and its
        // count read as one string.
        assertEquals(Arrays.asList("东风村 待审批： 3", "红星村 待审批： 2", "向阳村 待审批： 1"), rows(main, R.id.recycle_view));
        BillListActivity bills = openVillage(main, "东风村");
        assertEquals(3, rows(bills, R.id.recycle_view).size());
        assertEquals(1, count(rows(bills, R.id.recycle_view), "ZJ202612001"));
    }

    @Test
    public void typeSpinnerFiltersTheVillagesBills() {
        BillListActivity bills = openVillage(loginZhangsan(), "东风村");
        Spinner type = bills.findViewById(R.id.chooseType);
        // Position 3 leaves the village's single bill of that type. Position 4 has none, so the
        // list shows one placeholder row.
        type.setSelection(3);
        waitFor(() -> rows(bills, R.id.recycle_view).size() == 1);
        assertTrue(rows(bills, R.id.recycle_view).get(0).contains("QS202612001"));
        type.setSelection(4);
        waitFor(() -> rows(bills, R.id.recycle_view).get(0).contains("暂无数据"));
    }

    @Test
    public void approvingWithTheStoredSignatureTakesTheBillOffTheList() {
        MainActivity main = loginZhangsan();
        BillListActivity bills = openVillage(main, "东风村");
        tapRow(bills, R.id.recycle_view, "ZJ202612001");
        ShenPiXiangQingActivity bill = next(bills);
        assertEquals("ZJ202612001(资金)", text(bill, R.id.center_title));
        // The amount is shown with two decimals.
        assertEquals("35600.00", text(bill, R.id.shenqing_jine));
        // confirm keeps tapping until the confirmation dialog appears, because the stored
        // signature arrives in the background.
        confirm(bill);
        waitFor(bill::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // resume runs pause through resume on the list screen, and the test expects that screen to
        // reload. The approved bill then drops out, so 3 rows become 2.
        resume(bills);
        waitFor(() -> rows(bills, R.id.recycle_view).size() == 2);
        assertEquals(0, count(rows(bills, R.id.recycle_view), "ZJ202612001"));
        // The village's pending count on the main screen falls from 3 to 2.
        resume(main);
        waitFor(() -> rows(main, R.id.recycle_view).contains("东风村 待审批： 2"));
    }

    @Test
    public void remarkIsRequiredUnlessPassingWithoutTheRemarkFlag() {
        ShenPiXiangQingActivity bill = openBill("zhangsan", "123456", "红星村", "HT202612001");
        // Choosing radioButton2 and confirming with an empty remark is refused with a dialog, not
        // a toast.
        click(bill, R.id.radioButton2);
        click(bill, R.id.queren);
        assertEquals("请输入:审批说明!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The second user's bill is refused on the default choice too, and its screen stays open.
        ShenPiXiangQingActivity lisis = openBill("lisi", "654321", "向阳村", "ZJ202612003");
        click(lisis, R.id.queren);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请输入:审批说明!", shadowOf(refused).getMessage().toString());
        assertFalse(lisis.isFinishing());
    }

    @Test
    public void drawnSignatureIsSavedAndSignsTheVerdict() {
        ShenPiXiangQingActivity bill = openBill("lisi", "654321", "东风村", "HT202612002");
        type(bill, R.id.shenpi_shuoming, "同意");
        // With a remark but no signature, confirming only shows a toast asking for one.
        click(bill, R.id.queren);
        assertEquals("请签名！", ShadowToast.getTextOfLatestToast());

        click(bill, R.id.btn_sign);
        // The intent is peeked before next consumes it, because receiveResult needs that same
        // request intent to route the result back.
        Intent drawIntent = shadowOf(bill).peekNextStartedActivityForResult().intent;
        DrawSignActivity draw = next(bill);
        drawAndSave(draw);
        assertTrue(draw.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(draw).getResultCode());
        // The saved signature file sits at the root of external storage and must not be empty.
        File qm = new File(Environment.getExternalStorageDirectory(), "qm.png");
        assertTrue(qm.length() > 0);

        // RESULT_OK tells the bill screen that a signature exists. pause then waits out the
        // one-second guard left by the earlier confirm tap.
        shadowOf(bill).receiveResult(drawIntent, Activity.RESULT_OK, null);
        pause();
        confirm(bill);
        waitFor(bill::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subScreensShowMeetingStepsFilesAndPayees() {
        ShenPiXiangQingActivity bill = openBill("zhangsan", "123456", "东风村", "ZJ202612001");
        // The payee button shows for this bill; the GZ bill below hides it.
        assertEquals(View.VISIBLE, bill.findViewById(R.id.dakuanxiangqing).getVisibility());
        // bill stays underneath each sub-screen, so each next(bill) picks up the newest start
        // request.
        click(bill, R.id.huiyijilu);
        Activity meeting = next(bill);
        waitFor(() -> meeting.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("东风村", text(meeting, R.id.area_small));
        click(bill, R.id.liuchengxiangqing);
        Activity steps = next(bill);
        // The title carries the flow kind in brackets.
        assertEquals("流程详细(重大)", text(steps, R.id.center_title));
        waitFor(() -> rows(steps, R.id.recycle_view).size() == 2);
        click(bill, R.id.fujianxiangqing);
        Activity files = next(bill);
        waitFor(() -> rows(files, R.id.recycle_view).size() == 3);
        click(bill, R.id.dakuanxiangqing);
        Activity payees = next(bill);
        waitFor(() -> rows(payees, R.id.dakuan_recycle_view).size() == 2);
    }

    @Test
    public void subScreensWithoutData() {
        ShenPiXiangQingActivity bill = openBill("zhangsan", "123456", "红星村", "ZJ202612002");
        click(bill, R.id.huiyijilu);
        Activity meeting = next(bill);
        // An empty meeting record is reported by a toast and keeps the record layout hidden.
        waitForToast("暂无会议记录！");
        assertEquals(View.GONE, meeting.findViewById(R.id.layout).getVisibility());

        ShenPiXiangQingActivity seal = openBill("zhangsan", "123456", "向阳村", "GZ202612001");
        assertEquals(View.GONE, seal.findViewById(R.id.dakuanxiangqing).getVisibility());
        click(seal, R.id.fujianxiangqing);
        Activity files = next(seal);
        // A fixed wait followed by a looper pass lets the empty answer arrive before the single
        // placeholder row is checked.
        pause();
        idle();
        assertEquals(Arrays.asList("暂无数据"), rows(files, R.id.recycle_view));
    }
}
