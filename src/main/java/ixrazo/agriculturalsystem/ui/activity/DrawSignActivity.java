/*
 * Signature screen with three buttons, each throttled to one tap per second. Save writes the
 * drawing to qm.png at the root of external storage and returns RESULT_OK. Clear wipes the
 * drawing, and back closes without a result. A caller can treat RESULT_OK as meaning the file has
 * just been written.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.HandWriteView;

/**
 * 手写签名：保存为存储卡上的 qm.png 并返回 RESULT_OK
 */
public class DrawSignActivity extends AppCompatActivity {

    @BindView(R.id.iv_btn_save)
    Button ivBtnSave;
    @BindView(R.id.iv_btn_clear)
    Button ivBtnClear;
    @BindView(R.id.iv_btn_back)
    Button ivBtnBack;
    @BindView(R.id.main_View)
    HandWriteView mainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_sign);
        ButterKnife.bind(this);
        RxView.clicks(ivBtnSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                try {
                    // The path is fixed, so each save overwrites the previous file.
                    mainView.save(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qm.png");
                    setResult(RESULT_OK);
                    finish();
                } catch (Exception e) {
                    ToastUtil.showLongToast("签名保存失败！");
                }
            }
        });
        RxView.clicks(ivBtnClear).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mainView.clear();
            }
        });
        RxView.clicks(ivBtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Finishing without setResult returns RESULT_CANCELED to the caller.
                finish();
            }
        });
    }
}
