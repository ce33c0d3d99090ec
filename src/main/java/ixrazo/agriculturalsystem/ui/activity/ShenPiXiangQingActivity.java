/*
 * Shows one approval bill passed in the intent, lets the user pick a result, enter a remark and
 * attach a signature, then submits them in two server steps. The presenter answers through
 * addNewData, and its request type picks the step: 0 loads the user's default signature, 1 reports
 * that the signature upload finished and starts the result submit, and 2 reports the final
 * outcome. Signature data lives in two fields. bmp is filled from the default signature download,
 * and imageBytes is filled from qm.png after a launched screen returns RESULT_OK; confirm prefers
 * imageBytes. radio_re and content sit in fields so the later asynchronous steps read the values
 * chosen at confirm time.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.BillListBean;
import ixrazo.agriculturalsystem.bean.PicResult;
import ixrazo.agriculturalsystem.bean.SubSignResult;
import ixrazo.agriculturalsystem.bean.SubmitResult;
import ixrazo.agriculturalsystem.presenter.activity.ShenPiXiangQingPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.Base64Util;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.MyDialog;

public class ShenPiXiangQingActivity extends BaseActivity<ShenPiXiangQingPresenter> implements ArrayObjectView {

    /**
     * Bytes of qm.png read in onActivityResult; while non-null they are the signature encoded on
     * confirm, ahead of bmp.
     */
    private byte[] imageBytes;
    /**
     * Approval result sent with submitResult, one of Y, C or N from the radio group; it starts as
     * Y, so a user who never touches the group submits Y and is not forced to write a remark
     * unless the user flag demands it.
     */
    private String radio_re = "Y";
    /**
     * Default signature decoded on a background thread in addNewData type 0; confirm uses it only
     * when imageBytes is null.
     */
    private Bitmap bmp;
    /**
     * Bill from the intent extra "bean"; it fills the display fields, is forwarded to the detail
     * screens and supplies the apply code and bill type for both submit calls.
     */
    private BillListBean billListBean;
    /**
     * Trimmed remark. It is kept here because the final submit in request type 1 of addNewData
     * reads it after the dialog has closed.
     */
    private String content;

    @BindView(R.id.gongzuoqu)
    TextView gongzuoqu;
    @BindView(R.id.cun)
    TextView cun;
    @BindView(R.id.liucheng_mingcheng)
    TextView liuchengMingcheng;
    @BindView(R.id.shenqing_leixing)
    TextView shenqingLeixing;
    @BindView(R.id.yewu_leixing)
    TextView yewuleixing;
    @BindView(R.id.shenqing_neirong)
    TextView shenqingNeirong;
    @BindView(R.id.shenqing_jine)
    TextView shenqingJine;
    @BindView(R.id.shenqing_ren)
    TextView shenqingRen;
    @BindView(R.id.shenqing_riqi)
    TextView shenqingRiqi;
    @BindView(R.id.huiyijilu)
    TextView huiyijilu;
    @BindView(R.id.fujianxiangqing)
    TextView fujianxiangqing;
    @BindView(R.id.liuchengxiangqing)
    TextView liuchengxiangqing;
    @BindView(R.id.dakuanxiangqing)
    TextView dakuanxiangqing;
    /**
     * Shows whichever signature was loaded last: the default from the server or the local qm.png.
     */
    @BindView(R.id.bitmap_sign)
    ImageView bitmapSign;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.sqresult_radiogroup)
    RadioGroup sqresultRadiogroup;
    @BindView(R.id.queren)
    TextView queren;
    @BindView(R.id.fanhui)
    TextView fanhui;
    /**
     * Remark text, trimmed into content when confirm is tapped.
     */
    @BindView(R.id.shenpi_shuoming)
    EditText shenpiShuoming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fills the display from the bean, asks the presenter for the default signature and wires
     * every control. Every click stream uses throttleFirst of one second, so further taps within a
     * second of the first are dropped.
     */
    @Override
    public void initView() {
        if (getIntent() != null && getIntent().hasExtra("bean")) {
            billListBean = getIntent().getParcelableExtra("bean");
            // The bill type picks the title suffix added after the apply code; type 2 also makes
            // dakuanxiangqing visible. Any other type leaves the title unchanged.
            if (billListBean.getBill_type().equals("1")) {
                setTitleContent(billListBean.getApply_code() + "(请示)");
            } else if (billListBean.getBill_type().equals("2")) {
                dakuanxiangqing.setVisibility(View.VISIBLE);
                setTitleContent(billListBean.getApply_code() + "(资金)");
            } else if (billListBean.getBill_type().equals("4")) {
                setTitleContent(billListBean.getApply_code() + "(公章)");
            } else if (billListBean.getBill_type().equals("3")) {
                setTitleContent(billListBean.getApply_code() + "(合同)");
            } else if (billListBean.getBill_type().equals("5")) {
                setTitleContent(billListBean.getApply_code() + "(收入)");
            }
            Log.i("数据---------", billListBean.toString());
            gongzuoqu.setText(billListBean.getArea_big());
            cun.setText(billListBean.getArea_small());
            liuchengMingcheng.setText(billListBean.getFlower_name());
            yewuleixing.setText(billListBean.getFee_name());
            shenqingLeixing.setText(billListBean.getFlower_type());
            shenqingNeirong.setText(billListBean.getApply_text());
            shenqingJine.setText(billListBean.getApply_amt());
            shenqingRen.setText(billListBean.getApply_man_name());
            shenqingRiqi.setText(billListBean.getStart_time());
        }

        // The reply arrives in addNewData with request type 0.
        presenter.getdefeatsign(this);

        // Maps the checked button to its code in radio_re; an id matching none of the three leaves
        // the previous value.
        sqresultRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            //绑定监听器
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //根据被选中的按钮设置审批结果
                if (checkedId == radioButton1.getId()) {
                    radio_re = "Y";
                } else if (checkedId == radioButton2.getId()) {
                    radio_re = "C";
                } else if (checkedId == radioButton3.getId()) {
                    radio_re = "N";
                }
            }
        });
        // The three detail screens get the whole bean, while the dakuanxiangqing screen gets only
        // the apply code as "applyId". All these launches use request code 10012, the code
        // onActivityResult checks.
        RxView
                .clicks(huiyijilu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(ShenPiXiangQingActivity.this, MeetingInfoActicvity.class);
                        intent.putExtra("bean", billListBean);
                        startActivityForResult(intent, 10012);
                    }
                });
        RxView
                .clicks(liuchengxiangqing)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(ShenPiXiangQingActivity.this, LiuChengListActivity.class);
                        intent.putExtra("bean", billListBean);
                        startActivityForResult(intent, 10012);
                    }
                });
        RxView
                .clicks(fujianxiangqing)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(ShenPiXiangQingActivity.this, FuJianListActivity.class);
                        intent.putExtra("bean", billListBean);
                        startActivityForResult(intent, 10012);
                    }
                });
        RxView
                .clicks(dakuanxiangqing)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(ShenPiXiangQingActivity.this, DaKUanXiangQingActivity.class);
                        intent.putExtra("applyId", billListBean.getApply_code());
                        startActivityForResult(intent, 10012);
                    }
                });
        RxView
                .clicks(btnSign)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The signing screen gets no extras; its result is read back from qm.png
                        // in onActivityResult.
                        Intent intent = new Intent(ShenPiXiangQingActivity.this, DrawSignActivity.class);
                        startActivityForResult(intent, 10012);
                    }
                });
        RxView
                .clicks(fanhui)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        ShenPiXiangQingActivity.this.finish();
                    }
                });
        RxView
                .clicks(queren)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        content = shenpiShuoming.getText().toString().trim();
                        // A remark is required when the user's AuditRemark_flag is "2", or for any
                        // result other than Y. For example, radio_re "C" with a blank remark shows
                        // the prompt and stops, while radio_re "Y" with flag "1" and a blank
                        // remark goes on.
                        if ((TextUtils.equals(UserInfo.getUser().getAuditRemark_flag(), "2") && TextUtils.isEmpty(content)) || (!radio_re.equals("Y") && TextUtils.isEmpty(content))) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ShenPiXiangQingActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("请输入:审批说明!");
                            builder.show();
                        } else {
                            // Signature source order: imageBytes, then bmp re-encoded as PNG, else
                            // a toast and no submit.
                            String imagestr = null;
                            if (imageBytes != null) {
                                imagestr = Base64Util.encode(imageBytes);
                            } else if (bmp != null) {
                                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                                Bitmap bmp = ShenPiXiangQingActivity.this.bmp;// bitmap为需要转换的bitmap
                                // PNG is lossless, so the quality value 40 does not change the
                                // output.
                                bmp.compress(Bitmap.CompressFormat.PNG, 40, bao);
                                byte[] b = bao.toByteArray();
                                imagestr = Base64.encodeToString(b, Base64.DEFAULT);
                            } else {
                                ToastUtil.showLongToast("请签名！");
                                return;
                            }
                            // The confirmation text names the chosen result: Y and C each have
                            // their own wording, and anything else gets the third one.
                            String message = "你确定的审批结果为" + (radio_re.equals("Y") ? "  通过" : (radio_re.equals("C") ? "  完善修改" : "  不通过")) + "  !";
                            // Copied into an effectively final local so the anonymous dialog can
                            // capture it.
                            String finalImagestr = imagestr;
                            // Nothing is sent until the right-hand button is pressed; the left one
                            // only closes the dialog.
                            new MyDialog(ShenPiXiangQingActivity.this, "提示", message, "取消", "确定", false) {
                                @Override
                                public void onRight() {
                                    super.onRight();
                                    // Only the signature upload starts here; its reply in
                                    // addNewData type 1 triggers the result submit.
                                    Log.i("签名", finalImagestr);
                                    //先提交图片
                                    presenter.submitsign(ShenPiXiangQingActivity.this, finalImagestr, billListBean.getApply_code(), billListBean.getBill_type());
                                }

                                @Override
                                public void onLeft() {
                                    super.onLeft();
                                }
                            }.show();
                        }
                    }
                });
    }

    @Override
    public ShenPiXiangQingPresenter createPresenter() {
        return new ShenPiXiangQingPresenter();
    }

    /**
     * Casts result to the type that request returns, with requestType saying which step answered.
     * Any other requestType is ignored.
     */
    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        switch (requestType) {
            case 0:
                PicResult picResult = (PicResult) result;
                if (picResult.getCode() == 1) {
                    // Keeps only the part after the last slash, e.g. "x/y/sign.png" gives
                    // "sign.png", then rebuilds the URL under API_IMAGE_sign and the user's town.
                    String fileName = picResult.getData().substring(picResult.getData().lastIndexOf("/") + 1);
                    final String imagepath = UriUtils.API_IMAGE_sign + UserInfo.getUser().getTown() + "/" + fileName;
                    // Disk and memory caches are off, so each load fetches the image anew instead
                    // of showing a copy cached by an earlier load.
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.pic_none)
                            .error(R.drawable.pic_none)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true);
                    Glide.with(this)
                            .load(imagepath)
                            .apply(requestOptions)
                            .into(bitmapSign);
                    // Glide only fills the ImageView, so the same URL is fetched again here as a
                    // Bitmap into bmp for the confirm handler to encode. It runs on its own thread
                    // because Android rejects network I/O on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            URL url = null;
                            try {
                                url = new URL(imagepath);
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            try {
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setDoInput(true);
                                conn.connect();
                                // try-with-resources closes the stream, and finally disconnects
                                // even when decoding throws; if the data cannot be decoded,
                                // decodeStream returns null and bmp becomes null.
                                try (InputStream is = conn.getInputStream()) {
                                    bmp = BitmapFactory.decodeStream(is);
                                } finally {
                                    conn.disconnect();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                } else {
                    ToastUtil.showLongToast("获取默认签名失败！");
                }
                break;
            case 1:
                SubSignResult subSignResult = (SubSignResult) result;
                if (subSignResult.getCode() == 1) {
                    // Sends the result together with the remark and code captured at confirm; its
                    // reply arrives as type 2.
                    presenter.submitResult(ShenPiXiangQingActivity.this, billListBean.getApply_code(), billListBean.getBill_type(), content, radio_re);
                } else {
                    ToastUtil.showLongToast("上传签名失败！");
                }
                break;
            case 2:
                SubmitResult submitResult = (SubmitResult) result;
                // Only code 1 closes the screen; otherwise it stays open so the user can confirm
                // again.
                if (submitResult.getCode() == 1) {
                    ToastUtil.showLongToast("提交成功！");
                    finish();
                } else {
                    ToastUtil.showLongToast("提交失败！");
                }
                break;

        }

    }

    /**
     * Any screen started with 10012 that returns RESULT_OK reloads qm.png from external storage,
     * into the ImageView and, on a thread, into imageBytes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10012 && resultCode == RESULT_OK) {
            BitmapFactory.Options opts = new BitmapFactory.Options();// 缩放比例
            // An inSampleSize of 2 decodes at half the width and height, e.g. 600x300 becomes
            // 300x150.
            opts.inSampleSize = 2;
            BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "qm.png", opts);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.pic_none)
                    .error(R.drawable.pic_none)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            // Caching is off because qm.png keeps the same path each time it is redrawn, so a
            // cached copy would show an older signature.
            Glide.with(this)
                    .load(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "qm.png")
                    .apply(requestOptions)
                    .into(bitmapSign);
            // The file is read off the main thread. imageBytes is set only once the read
            // completes, and from then on it wins over bmp.
            new Thread() {
                @Override
                public void run() {
                    try {
                        imageBytes = readFileByBytes(Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + "qm.png");
                    } catch (Exception e) {
                        // A missing file throws FileNotFoundException, caught here, so imageBytes
                        // keeps its earlier value, which may be null.
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * 读取文件内容为byte数组
     */
    public static byte[] readFileByBytes(String fileName) throws IOException {
        // Reads the whole file into memory. A missing path throws FileNotFoundException before any
        // stream is opened.
        File file = new File(fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        } else {
            // The initial capacity is the file length cast to int, so a file that fits is copied
            // without the buffer growing.
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                short bufSize = 1024;
                byte[] buffer = new byte[bufSize];
                int bytesRead;
                // read returns -1 only at end of file. Each pass copies just the bytesRead bytes
                // actually read, at most 1024.
                while (-1 != (bytesRead = in.read(buffer, 0, bufSize))) {
                    bos.write(buffer, 0, bytesRead);
                }
                // The array is built before finally runs, so closing the streams does not change
                // the result.
                return bos.toByteArray();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    // A failure while closing the input is only printed; the bytes already read
                    // are still returned.
                    e.printStackTrace();
                }
                // Closing a ByteArrayOutputStream has no effect; its contents were already copied
                // out.
                bos.close();
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        // The binding class looks up its ids in this layout.
        return R.layout.activity_shen_pi_xiang_qing;
    }
}
