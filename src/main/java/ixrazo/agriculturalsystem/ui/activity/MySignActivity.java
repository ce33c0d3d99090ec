/*
 * Shows the user's signature image and replaces it with a newly drawn one. On start it asks the
 * presenter for the stored signature. addNewData then loads that image into ivPic from a URL built
 * from the server's file path. Tapping the image opens DrawSignActivity with request code 10011.
 * When that screen returns RESULT_OK, onActivityResult reads qm.png from external storage on a
 * background thread, Base64-encodes it into imagestr and passes it to uploadSign, while Glide
 * shows the same file. The upload button offers a confirm dialog only once image_path has been set
 * by such a return, and it sends the same imagestr.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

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
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.PicResult;
import ixrazo.agriculturalsystem.bean.UploadSignResult;
import ixrazo.agriculturalsystem.presenter.activity.MySignPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.Base64Util;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.MyDialog;

public class MySignActivity extends BaseActivity<MySignPresenter> implements ArrayObjectView {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.btn_shangchuan)
    Button btnShangchuan;
    /**
     * Path of the drawn signature file. It stays null until a drawing returns OK, and the upload
     * button checks it before offering to upload.
     */
    private String image_path;
    /**
     * Raw bytes of the drawn file and, below, their Base64 text; both are filled by the background
     * thread in onActivityResult, and imagestr is what uploadSign sends.
     */
    private byte[] imageBytes;
    private String imagestr;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_sign;
    }

    @Override
    public void initView() {
        setTitleContent("个人签章");
        //从服务器获取个人签章图片
        presenter.getdefeatsign(this);
        // throttleFirst drops further taps for one second after a handled tap, so a quick double
        // tap opens only one drawing screen.
        RxView.clicks(ivPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent intent = new Intent(MySignActivity.this,
                        DrawSignActivity.class);
                // 10011 is matched in onActivityResult to pick out this screen's result from any
                // other.
                startActivityForResult(intent, 10011);
            }
        });

        RxView.clicks(btnShangchuan).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // image_path is set only after a drawing returns OK, so before that the toast asks
                // the user to draw again and nothing is sent.
                if (TextUtils.isEmpty(image_path)) {
                    ToastUtil.showLongToast("重新编辑你的签名，才能再次上传！");
                    return;
                }
                // The right button confirms and uploads the current imagestr; the left one does
                // nothing beyond the base dialog's own handling.
                new MyDialog(MySignActivity.this, "提示", "您确定要上传新的签章吗?", "取消", "是的", false) {
                    @Override
                    public void onRight() {
                        super.onRight();

                        //上传服务器
                        presenter.uploadSign(MySignActivity.this, imagestr);
                    }

                    @Override
                    public void onLeft() {
                        super.onLeft();

                    }
                }.show();
            }
        });

    }

    /**
     * Reads a whole file into memory and returns its bytes. It throws FileNotFoundException when
     * the path does not exist and passes read errors on to the caller. The output buffer starts at
     * the file's length, so a 3000-byte file fits without the buffer growing.
     */
    public static byte[] readFileByBytes(String filePathStr) throws IOException {
        File file = new File(filePathStr);
        if (!file.exists()) {
            throw new FileNotFoundException(filePathStr);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            // Reads up to 1024 bytes at a time until read returns -1. Only bytesRead bytes of each
            // chunk are written, since the last read may be short.
            short bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int bytesRead;
            while (-1 != (bytesRead = in.read(buffer, 0, bufSize))) {
                bos.write(buffer, 0, bytesRead);
            }
            return bos.toByteArray();
        } finally {
            // Closing runs in finally even when a read throws. A failure while closing is only
            // printed, so the read result or the original exception still leaves the method.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the drawing screen is handled; a cancelled drawing leaves
        // image_path and the shown image unchanged.
        if (requestCode == 10011 && resultCode == RESULT_OK) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
            BitmapFactory.decodeFile(
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "qm.png", opts);

            // The drawing screen's output is taken from the fixed file qm.png at the root of
            // external storage.
            image_path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "qm.png";
            // File reading and Base64 encoding run on a new thread, off the UI thread. Any
            // exception there is only printed, which leaves imageBytes and imagestr as they were.
            new Thread() {
                @Override
                public void run() {
                    try {
                        imageBytes = readFileByBytes(image_path);
                        imagestr = Base64Util.encode(imageBytes);
                        //上传
                        presenter.uploadSign(MySignActivity.this, imagestr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

            //设置到Imageview中
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.pic_none) //圖片加載出來前，預設的圖片
                    .error(R.drawable.pic_none) //圖片加載失敗後，顯示的圖片
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不緩存到SD卡
                    .skipMemoryCache(true) ;//不允許記憶體快取;
            // Memory and disk caching are off because qm.png keeps the same path each time, so the
            // freshly drawn file is loaded rather than an image cached under that path.
            Glide.with(this)
                    .load(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qm.png")
                    .apply(options)
                    .into(ivPic);
        }
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // requestType says which request answered: 0 carries a PicResult from getdefeatsign, 1 an
        // UploadSignResult. Other values are ignored.
        switch (requestType) {
            case 0:
                PicResult picResult = (PicResult) result;
                // Code 1 means a stored signature exists. The file name is the part after the last
                // '/': "a/b/sign.png" gives "sign.png", and a path with no '/' gives lastIndexOf
                // -1, +1 = 0, so the whole string is used.
                if (picResult.getCode() == 1) {
                    String data = picResult.getData();
                    String fileName = data.substring(data.lastIndexOf("/") + 1);
                    //设置签章图片
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.pic_none) //圖片加載出來前，預設的圖片
                            .error(R.drawable.pic_none) //圖片加載失敗後，顯示的圖片
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//不緩存到SD卡
                            .skipMemoryCache(true);//不允許記憶體快取;
                    // The URL joins the sign image base, the user's town, a '/' and the file name.
                    // Caching is off here too, so a newly uploaded signature is not hidden by an
                    // older copy.
                    Glide.with(this)
                            .load(UriUtils.API_IMAGE_sign + UserInfo.getUser().getTown() + "/" + fileName)
                            .apply(options)
                            .into(ivPic);
                } else {
                    ToastUtil.showLongToast("没有获取到您的签名，请您重新设置！");
                }
                break;
            case 1:
                UploadSignResult uploadSignResult = (UploadSignResult) result;
                // Code 1 marks a successful upload; any other code shows the failure toast.
                if (uploadSignResult.getCode() == 1) {
                    ToastUtil.showLongToast("上传成功！");
                } else {
                    ToastUtil.showLongToast("上传失败！");
                }
                break;
        }


    }

    //mvp的使用中依赖注入和绑定
    @Override
    public MySignPresenter createPresenter() {
        return new MySignPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base onCreate, ButterKnife.bind connects the @BindView fields ivPic and
        // btnShangchuan to the layout's views.
        super.onCreate(savedInstanceState);
        //绑定butterknife
        ButterKnife.bind(this);
    }
}
