/*
 * Exercises the history tab. It covers listing bills by type with paging, keyword and advanced
 * search, the detail screen each type opens, steps and files with a full-size image, and deleting
 * bills. history is the shared entry step. deleteTwice deletes a bill, reopens it, and checks that
 * the missing bill brings a server error toast and that a second delete reports it absent without
 * closing. The last test first rejects a contract on the approval screen, then finds it in the
 * history and deletes it.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ixrazo.agriculturalsystem.ui.activity.GongZhangDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.HeTongDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.MainActivity;
import ixrazo.agriculturalsystem.ui.activity.PhotoViewActivity;
import ixrazo.agriculturalsystem.ui.activity.QingShiDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.ShenPiXiangQingActivity;
import ixrazo.agriculturalsystem.ui.activity.ShouRuDetailActivity;
import ixrazo.agriculturalsystem.ui.activity.ZiJinDetailActivity;
import ixrazo.agriculturalsystem.view.PopDialog;

public class HistoryTest extends AppDriver {

    /** The history tab, its list loaded for the first type (funds). */
    static MainActivity history() {
        MainActivity main = loginZhangsan();
        tab(main, 1);
        // 20 rows is the first page; more pages follow until there are 26.
        waitFor(() -> rows(main, R.id.recycle_view).size() >= 20);
        return main;
    }

    @Test
    public void listsByTypeAndLoadsMorePages() {
        MainActivity main = history();
        assertTrue(rows(main, R.id.recycle_view).get(0).contains("ZJ202612004"));
        // 26 rows are the full first type, spread over more than one page.
        waitFor(() -> rows(main, R.id.recycle_view).size() == 26);
        chooseType(main, 1, "HT202612001", 3);
        for (String row : rows(main, R.id.recycle_view)) {
            // Every row carries an HT code, so no row of the previous type is left behind.
            assertTrue(row, row.contains("单号： HT"));
        }
    }

    @Test
    public void keywordSearchAndEmptyKeyword() {
        MainActivity main = history();
        click(main, R.id.sousuo);
        assertEquals("请输入查询的内容！", ShadowToast.getTextOfLatestToast());
        pause();
        type(main, R.id.sousuo_text, "路灯");
        click(main, R.id.sousuo);
        waitFor(() -> rows(main, R.id.recycle_view).size() == 1);
        assertTrue(rows(main, R.id.recycle_view).get(0).contains("ZJ202612004"));
    }

    @Test
    public void advancedSearchByDatesAndAmount() {
        MainActivity main = history();
        click(main, R.id.gaoji);
        Dialog pop = shownDialog(PopDialog.class);
        pickDate(pop.findViewById(R.id.start_time), 2026, 11, 1);
        // The day is passed through the picker as given.
        pickDate(pop.findViewById(R.id.end_time), 2026, 11, 31);
        // Month 11 shows as 12 because picker months are zero-based, and the day is not
        // zero-padded.
        assertEquals("2026-12-1", ((android.widget.TextView) pop.findViewById(R.id.start_time)).getText().toString());
        ((android.widget.EditText) pop.findViewById(R.id.jin_e)).setText("1280");
        click(pop.findViewById(R.id.btn_sousuo));
        // The dates and the amount of 1280 narrow the result to one bill.
        waitFor(() -> rows(main, R.id.recycle_view).size() == 1);
        assertTrue(rows(main, R.id.recycle_view).get(0).contains("ZJ202612002"));
        assertFalse(pop.isShowing());
    }

    @Test
    public void aSearchOfAFullPageLoadsNoMoreOfTheList() {
        MainActivity main = history();
        // Waits for all 26 rows so that the search result is not mixed with a page still loading.
        waitFor(() -> rows(main, R.id.recycle_view).size() == 26);
        click(main, R.id.gaoji);
        Dialog pop = shownDialog(PopDialog.class);
        pickDate(pop.findViewById(R.id.start_time), 2026, 5, 1);
        pickDate(pop.findViewById(R.id.end_time), 2026, 9, 12);
        click(pop.findViewById(R.id.btn_sousuo));
        // A result of exactly one full page must stay at 20 rows after settle, with no further
        // page loaded.
        waitFor(() -> rows(main, R.id.recycle_view).size() == 20);
        settle();
        assertEquals(20, rows(main, R.id.recycle_view).size());
    }

    @Test
    public void eachTypeOpensItsDetailScreen() {
        MainActivity main = history();
        // Each row holds the spinner position, the expected row count, the detail activity class,
        // the bill code and the state shown. Position 0 is already selected by history, so only
        // the later rows switch the spinner.
        Object[][] types = {{0, 26, ZiJinDetailActivity.class, "ZJ202612004", "待提交"},
                {1, 3, HeTongDetailActivity.class, "HT202612001", "审批中"},
                {2, 2, QingShiDetailActivity.class, "QS202612001", "审批中"},
                {3, 2, GongZhangDetailActivity.class, "GZ202612001", "审批中"},
                {4, 2, ShouRuDetailActivity.class, "SR202612001", "审批中"}};
        for (Object[] t : types) {
            if ((int) t[0] > 0) {
                chooseType(main, (int) t[0], (String) t[3], (int) t[1]);
            }
            tapRow(main, R.id.recycle_view, (String) t[3]);
            // main stays underneath each detail screen, ready for the next round of the loop.
            Activity detail = next(main);
            assertEquals(t[2], detail.getClass());
            // The detail loads in the background, so the test waits for the bill code before
            // reading the state.
            waitFor(() -> text(detail, R.id.shenqing_danhao).equals(t[3]));
            assertEquals(t[4], text(detail, R.id.shenpi_states));
        }
    }

    @Test
    public void stepsAndFilesShowAndAFileOpensFullSize() {
        MainActivity main = history();
        chooseType(main, 2, "QS202611001", 2);
        tapRow(main, R.id.recycle_view, "QS202611001");
        Activity detail = next(main);
        waitFor(() -> rows(detail, R.id.file_recy_view).size() == 2);
        // The delete button is hidden on this bill's screen.
        assertEquals(View.GONE, detail.findViewById(R.id.shanchu).getVisibility());
        List<String> steps = rows(detail, R.id.recycle_view);
        assertEquals(2, steps.size());
        assertTrue(steps.get(0), steps.get(0).contains("审核通过"));
        // Tapping the second file passes index 1 as position. The image loads in the background,
        // so the test waits for the bitmap drawable.
        click(((android.support.v7.widget.RecyclerView) detail.findViewById(R.id.file_recy_view)).getChildAt(1));
        PhotoViewActivity photo = next(detail);
        assertEquals(1, photo.getIntent().getIntExtra("position", -1));
        ImageView image = photo.findViewById(R.id.photo_view);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    /** Deletes a bill from its detail screen, then again from the screen that can no longer load it. */
    static void deleteTwice(MainActivity main, String code) {
        tapRow(main, R.id.recycle_view, code);
        Activity detail = next(main);
        // Waits for the code so that the delete acts on a loaded bill.
        waitFor(() -> text(detail, R.id.shenqing_danhao).equals(code));
        click(detail, R.id.shanchu);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确实要删除表单吗?", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(detail::isFinishing);
        // The screen closes and a toast confirms the deletion.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        tapRow(main, R.id.recycle_view, code);
        Activity gone = next(main);
        // The reopened screen cannot load the deleted bill and shows the server error toast.
        waitForToast("服务器异常,请稍后再试!");
        click(gone, R.id.shanchu);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The second delete is answered with a not-found toast, and the screen stays open.
        waitForToast("单据不存在");
        assertFalse(gone.isFinishing());
    }

    @Test
    public void deletingABillClosesItAndTakesItOffTheHistoryAndTheServer() {
        MainActivity main = history();
        deleteTwice(main, "ZJ202612004");
        resume(main);
        // After resuming, the list no longer starts with the deleted bill.
        waitFor(() -> !rows(main, R.id.recycle_view).get(0).contains("ZJ202612004"));
    }

    @Test
    public void sealAndContractScreensShowReturnedStepsAndDelete() {
        MainActivity main = history();
        chooseType(main, 3, "GZ202611001", 2);
        tapRow(main, R.id.recycle_view, "GZ202611001");
        Activity seal = next(main);
        waitFor(() -> rows(seal, R.id.recycle_view).size() == 2);
        // The second step of this bill is the returned one.
        assertTrue(rows(seal, R.id.recycle_view).get(1).contains("审核退回"));
        deleteTwice(main, "GZ202611001");

        // The contract is rejected with a remark first; history then still lists 3 contracts, and
        // deleteTwice removes this one.
        ShenPiXiangQingActivity bill = openBill("zhangsan", "123456", "红星村", "HT202612001");
        click(bill, R.id.radioButton3);
        type(bill, R.id.shenpi_shuoming, "不同意");
        confirm(bill);
        waitFor(bill::isFinishing);
        // history logs in again and starts a new main screen, so the earlier main is not reused.
        main = history();
        chooseType(main, 1, "HT202612001", 3);
        deleteTwice(main, "HT202612001");
    }
}
