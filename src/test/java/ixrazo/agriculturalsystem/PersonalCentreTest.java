/*
 * Covers the personal-centre rows: editing the phone number, sending feedback, and the stored or
 * newly drawn signature, each with its field checks. submitExpecting clicks a button, expects the
 * latest toast to be exactly the given text at once, and then pauses. That makes it fit only
 * checks the app makes before sending anything. Successful submissions go to the server, so those
 * steps wait for the screen to finish or for the toast instead.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.ui.activity.MainActivity;
import ixrazo.agriculturalsystem.ui.activity.MySignActivity;
import ixrazo.agriculturalsystem.ui.activity.ShenPiXiangQingActivity;

public class PersonalCentreTest extends AppDriver {

    static void submitExpecting(Activity screen, int button, String toast) {
        click(screen, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        pause();
    }

    @Test
    public void editPhoneChecksItSavesItAndShowsItNextTime() {
        MainActivity main = loginZhangsan();
        Activity edit = openRow(main, R.id.gerenziliao);
        assertEquals("张三", text(edit, R.id.user_name));
        assertEquals("zhangsan", text(edit, R.id.zhanghao));
        // The edit screen opens prefilled with the logged-in user's real name, account and current
        // phone.
        assertEquals("13805710001", text(edit, R.id.phone_number));
        type(edit, R.id.phone_number, "");
        submitExpecting(edit, R.id.xiugaiziliao, "您还没填入修改的手机号");
        // The checks run in order: an empty field first, then the format. A seven-digit number is
        // refused for its format, while the eleven-digit one below is accepted.
        type(edit, R.id.phone_number, "1380571");
        submitExpecting(edit, R.id.xiugaiziliao, "手机号格式不正确！");
        type(edit, R.id.phone_number, "13912345678");
        click(edit, R.id.xiugaiziliao);
        waitFor(edit::isFinishing);
        assertEquals("修改个人资料成功！", ShadowToast.getTextOfLatestToast());
        // The new number lands in UserInfo at once and prefills the edit screen when the row is
        // reopened. A fresh loginZhangsan() then shows the server kept it.
        assertEquals("13912345678", UserInfo.getUser().getPhone());
        pause();
        click(main, R.id.gerenziliao);
        assertEquals("13912345678", text(next(main), R.id.phone_number));
        loginZhangsan();
        assertEquals("13912345678", UserInfo.getUser().getPhone());
    }

    @Test
    public void feedbackChecksItsFieldsAndIsSent() {
        Activity feedback = openRow(loginZhangsan(), R.id.fankui);
        // Each field gets its own toast and is checked one at a time: content first, then whether
        // a phone is given, then its format.
        submitExpecting(feedback, R.id.submit, "内容不能为空!");
        type(feedback, R.id.content, "希望增加批量审批");
        submitExpecting(feedback, R.id.submit, "手机号不能为空!");
        type(feedback, R.id.phone, "12345");
        submitExpecting(feedback, R.id.submit, "请输入正确格式的手机号!");
        type(feedback, R.id.phone, "13805710001");
        click(feedback, R.id.submit);
        waitFor(feedback::isFinishing);
        assertEquals("意见反馈成功，非常感谢！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedSignatureShowsAndUploadWaitsForANewDrawing() {
        MySignActivity sign = openRow(loginZhangsan(), R.id.gerenqianzhang);
        ImageView image = sign.findViewById(R.id.iv_pic);
        // The stored signature is loaded into the image as a bitmap after the screen opens, so the
        // test waits for it before pressing upload.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // Without a new drawing, upload is refused with a toast asking for the signature to be
        // edited first.
        submitExpecting(sign, R.id.btn_shangchuan, "重新编辑你的签名，才能再次上传！");
    }

    @Test
    public void drawnSignatureIsUploadedAndSignsApprovals() {
        MySignActivity sign = openRow(login("lisi", "654321"), R.id.gerenqianzhang);
        // The lisi account has no signature to load, which is reported by this toast.
        waitForToast("没有获取到您的签名，请您重新设置！");
        click(sign, R.id.iv_pic);
        // The drawing screen is started for a result. Its intent is kept so that RESULT_OK can be
        // handed back after drawAndSave, which is what triggers the first upload.
        Intent drawIntent = shadowOf(sign).peekNextStartedActivityForResult().intent;
        drawAndSave(next(sign));
        shadowOf(sign).receiveResult(drawIntent, Activity.RESULT_OK, null);
        waitForToast("上传成功！");
        ShadowToast.reset();
        click(sign, R.id.btn_shangchuan);
        // A repeated upload has to be confirmed in a dialog, and its positive button sends it.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("上传成功！");

        // With a signature uploaded, lisi then approves a bill with a note, and the submission
        // must succeed.
        ShenPiXiangQingActivity bill = openBill("lisi", "654321", "向阳村", "ZJ202612003");
        type(bill, R.id.shenpi_shuoming, "同意");
        confirm(bill);
        waitFor(bill::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
