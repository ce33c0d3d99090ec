/*
 * Exercises the main screen's disclosure tab. It covers listing applications by state with paged
 * loading, keyword and dated advanced search, and approving or rejecting an application from its
 * detail screen. disclosure and open are the shared entry steps: they log in, switch to tab 2 or
 * open a row, and wait for data, so each test starts from a loaded screen.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ixrazo.agriculturalsystem.ui.activity.MainActivity;
import ixrazo.agriculturalsystem.ui.activity.OpenApprovalActivity;
import ixrazo.agriculturalsystem.ui.activity.PhotoViewActivity;
import ixrazo.agriculturalsystem.view.PopDialog;

public class DisclosureTest extends AppDriver {

    /** The disclosure tab, its first page of 未提交 applications loaded. */
    static MainActivity disclosure() {
        MainActivity main = loginZhangsan();
        tab(main, 2);
        // 20 rows means the first page has arrived; the count grows to 23 when the screen loads
        // the next page.
        waitFor(() -> rows(main, R.id.recycle_view).size() >= 20);
        return main;
    }

    static OpenApprovalActivity open(MainActivity main, String code) {
        tapRow(main, R.id.recycle_view, code);
        OpenApprovalActivity approval = next(main);
        assertEquals(code, approval.getIntent().getStringExtra("applyId"));
        // The village field filling in marks the arrival of the detail answer.
        waitFor(() -> !text(approval, R.id.cun).isEmpty());
        return approval;
    }

    @Test
    public void listsByStateAndLoadsTheNextPage() {
        MainActivity main = disclosure();
        assertTrue(rows(main, R.id.recycle_view).get(0).contains("GK202612112"));
        // 23 rows are the first page of 20 plus 3 more that the screen loads without any scrolling
        // by the test.
        waitFor(() -> rows(main, R.id.recycle_view).size() == 23);
        // Each state then shows only its own rows: 3 for position 1 and 2 for position 2.
        chooseType(main, 1, "GK202611003", 3);
        chooseType(main, 2, "GK202611005", 2);
    }

    @Test
    public void keywordAndAdvancedSearchFindApplications() {
        MainActivity main = disclosure();
        click(main, R.id.sousuo);
        // An empty keyword is refused with a toast. pause waits out the double-tap guard before
        // the same button is clicked again.
        assertEquals("请输入查询的内容！", ShadowToast.getTextOfLatestToast());
        pause();
        type(main, R.id.sousuo_text, "GK202612105");
        click(main, R.id.sousuo);
        waitFor(() -> rows(main, R.id.recycle_view).size() == 1);
        assertTrue(rows(main, R.id.recycle_view).get(0).contains("集体资产出租公开"));

        click(main, R.id.gaoji);
        Dialog pop = shownDialog(PopDialog.class);
        // pickDate months are zero-based, as in DatePickerDialog.updateDate; together with the
        // amount, the range narrows to one application.
        pickDate(pop.findViewById(R.id.start_time), 2026, 10, 22);
        pickDate(pop.findViewById(R.id.end_time), 2026, 10, 24);
        ((EditText) pop.findViewById(R.id.jin_e)).setText("8830.50");
        click(pop.findViewById(R.id.btn_sousuo));
        waitFor(() -> rows(main, R.id.recycle_view).get(0).contains("GK202611103"));
        assertEquals(1, rows(main, R.id.recycle_view).size());
        // Running the search also closes the popup.
        assertFalse(pop.isShowing());
    }

    @Test
    public void aSearchOfAFullPageLoadsNoMoreOfTheList() {
        MainActivity main = disclosure();
        waitFor(() -> rows(main, R.id.recycle_view).size() == 23);
        click(main, R.id.gaoji);
        Dialog pop = shownDialog(PopDialog.class);
        pickDate(pop.findViewById(R.id.start_time), 2026, 10, 20);
        pickDate(pop.findViewById(R.id.end_time), 2026, 11, 9);
        click(pop.findViewById(R.id.btn_sousuo));
        // A search that returns a full page of 20 must not load more. settle lets any request
        // still running finish, and the count stays at 20.
        waitFor(() -> rows(main, R.id.recycle_view).size() == 20);
        settle();
        assertEquals(20, rows(main, R.id.recycle_view).size());
    }

    @Test
    public void approvingMovesTheApplicationToInApproval() {
        MainActivity main = disclosure();
        OpenApprovalActivity approval = open(main, "GK202612105");
        assertEquals("东风村", text(approval, R.id.cun));
        assertEquals("王秀英", text(approval, R.id.shenqing_neirong));
        // Tapping the first attachment opens the photo viewer with the file's full address.
        click(((RecyclerView) approval.findViewById(R.id.file_recy_view)).getChildAt(0));
        PhotoViewActivity photo = next(approval);
        assertTrue(photo.getIntent().getStringExtra("IMAGEURL").endsWith("/upload/oas/chengguan/gongshi.png"));

        type(approval, R.id.shenpi_shuoming, "同意公开");
        click(approval, R.id.queren);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The double spaces around the verdict are part of the message.
        assertEquals("你确定的审批结果为  通过  !", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(approval::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        resume(main);
        // The approved application leaves the default list and appears under position 1, which now
        // has 4 rows.
        waitFor(() -> !rows(main, R.id.recycle_view).toString().contains("GK202612105"));
        chooseType(main, 1, "GK202612105", 4);
    }

    @Test
    public void rejectingWithoutRemarkIsRefused() {
        OpenApprovalActivity approval = open(disclosure(), "GK202612104");
        // Choosing radioButton3 with an empty remark is refused with a dialog, and the screen
        // stays open.
        click(approval, R.id.radioButton3);
        click(approval, R.id.queren);
        assertEquals("请输入:审批说明!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(approval.isFinishing());
    }
}
