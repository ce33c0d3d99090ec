/*
 * Shows a screen with two entries that each open another activity, and asks for storage and
 * phone-state permissions when its views are set up. initView starts the AndPermission request,
 * then attaches throttled click streams to the two text views. AndPermission sends the outcome to
 * the annotated granted or denied method on this object, matched by request code 100. A grant logs
 * the list and calls UrlUtils.CheckFilePath; a denial the user made permanent shows a dialog that
 * leads to the settings page. The presenter's data callback does nothing here.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.presenter.activity.Main2Presenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.LogTool;
import ixrazo.agriculturalsystem.utils.UrlUtils;

public class MainActivity2 extends BaseActivity<Main2Presenter> implements ArrayObjectView{
    private static final int REQUEST_CODE_PERMISSION_SD = 100;
    /**
     * Request code handed to the settings dialog shown after a permanent denial.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    @BindView(R.id.search_chewei)
    TextView searchChewei;
    @BindView(R.id.my_location)
    TextView myLocation;
    /**
     * Filled by getPermission with exactly three names; indices 0 to 2 are read when building the
     * request.
     */
    private List<String> strPermission;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main2;
    }

    @Override
    public void initView() {
        // Starts the permission request each time initView runs, before any click handler is
        // attached.
        getPermission();
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // quick double tap opens BaiDuMapActivity once rather than twice.
        RxView.clicks(searchChewei)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(MainActivity2.this,BaiDuMapActivity.class);
                        startActivity(intent);
                    }
                });
        // Same one-second throttle, so repeated taps open a single MyLoactionActivity.
        RxView.clicks(myLocation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(MainActivity2.this,MyLoactionActivity.class);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public Main2Presenter createPresenter() {
        return new Main2Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills searchChewei and myLocation from the layout through MainActivity2_ViewBinding.
        ButterKnife.bind(this);
    }
    private void getPermission() {
        strPermission = new ArrayList<>();
        strPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        strPermission.add(Manifest.permission.READ_PHONE_STATE);
        strPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // callback(this) lets AndPermission find this activity's methods annotated with code 100;
        // start launches the request.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_SD)
                .permission(strPermission.get(0), strPermission.get(1), strPermission.get(2))
                .callback(this)
                /**
                 * rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                 * 这样避免用户勾选不再提示，导致以后无法申请权限。
                 */
                .rationale(new RationaleListener() {
                    @Override public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        // 使用AndPermission默认对话框
                        AndPermission.rationaleDialog(MainActivity2.this, rationale).show();
                    }
                })
                .start();
    }

    /**
     * Called when the permissions are granted.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_SD)
    private void onPermissionGranted(List<String> grantedPermissions) {
        LogTool.e("获取权限成功数据：" + grantedPermissions.toString());
        UrlUtils.CheckFilePath();
    }

    /**
     * Permission request failed.
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_SD)
    private void onPermissionDenied(List<String> deniedPermissions) {
        LogTool.e("获取权限失败数据：" + deniedPermissions.toString());

        // True when the user chose not to be asked again, so a new request would show no dialog;
        // the settings page, opened with code 300, is the only path left.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).setTitle("权限申请失败")
                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                    .setPositiveButton("好，去设置").show();
        }
    }
    /**
     * Empty, so any data delivered through this callback is ignored.
     */
    @Override
    public void addNewData(List mdata, int currentPage, Object result, int requestType) {

    }
}
