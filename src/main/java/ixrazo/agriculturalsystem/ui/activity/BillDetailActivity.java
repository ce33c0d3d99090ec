/*
 * Shared detail screen for bill types. Subclasses supply the layout, title, presenter and the load
 * and delete calls; this class binds the views, fills them from a GongZhangDetailBean and runs the
 * delete confirmation. Results arrive through addNewData, where request type 0 means details and 1
 * means a delete result. Details are fetched on every onResume, so coming back to the screen
 * refreshes them.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.base.BasePresenter;
import ixrazo.agriculturalsystem.bean.DeleteResultBean;
import ixrazo.agriculturalsystem.bean.DetailsBean;
import ixrazo.agriculturalsystem.bean.FilesBean;
import ixrazo.agriculturalsystem.bean.GongZhangDetailBean;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.FileAdapter;
import ixrazo.agriculturalsystem.ui.adapter.ProcessDetailAdapter;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.MyDialog;

/**
 * 资金申请单、请示单详情的公共部分："applyId" 为单号，每次回到页面重新获取；显示状态、基本信息、
 * 审批流程和附件（点击看大图），审批中和已通过的单据不能删除
 */
public abstract class BillDetailActivity<P extends BasePresenter> extends BaseActivity<P> implements ArrayObjectView {
    @BindView(R.id.shenpi_states)
    TextView shenpiStates;
    @BindView(R.id.gongzuoqu)
    TextView gongzuoqu;
    @BindView(R.id.shequ)
    TextView shequ;
    @BindView(R.id.shenqing_danhao)
    TextView shenqingDanhao;
    @BindView(R.id.yewu_leixing)
    TextView yewuLeixing;
    @BindView(R.id.shenqing_leixing)
    TextView shenqingLeixing;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.shenqingneirong)
    TextView shenqingneirong;
    @BindView(R.id.shenqingren)
    TextView shenqingren;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.file_recy_view)
    RecyclerView fileRecyView;
    @BindView(R.id.shanchu)
    Button shanchu;
    /**
     * Bill id read from the launching intent; it is null if the extra is absent and is passed on
     * as is to load and delete.
     */
    private String applyId;
    private ProcessDetailAdapter processDetailAdapter;
    private FileAdapter fileAdapter;
    /**
     * Full image URLs in the same order as the attachment list, so a grid position indexes
     * straight into it.
     */
    private ArrayList<String> imagepath;

    /**
     * 标题
     */
    protected abstract String title();

    /**
     * 获取详情，结果以 0 返回
     */
    protected abstract void load(String applyId);

    /**
     * 删除单据，结果以 1 返回
     */
    protected abstract void delete(String applyCode);

    @Override
    public void initView() {
        setTitleContent(title());
        applyId = getIntent().getStringExtra("applyId");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        processDetailAdapter = new ProcessDetailAdapter(this, new ArrayList<DetailsBean>());
        // Nested scrolling is turned off for both lists so they move with the page instead of
        // scrolling on their own.
        recycleView.setNestedScrollingEnabled(false);
        processDetailAdapter.bindToRecyclerView(recycleView);

        imagepath = new ArrayList<>();
        fileRecyView.setLayoutManager(new GridLayoutManager(this, 4));
        fileAdapter = new FileAdapter(this, new ArrayList<FilesBean>());
        fileRecyView.setNestedScrollingEnabled(false);
        fileAdapter.bindToRecyclerView(fileRecyView);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BillDetailActivity.this, PhotoViewActivity.class);
                // With several images the viewer gets the whole list and the tapped position. With
                // exactly one it gets that single URL. With none it starts with neither extra.
                if (imagepath.size() > 1) {
                    intent.putStringArrayListExtra("image_list", imagepath);
                    intent.putExtra("position", position);
                } else if (imagepath.size() == 1) {
                    intent.putExtra("IMAGEURL", imagepath.get(0));
                }
                startActivity(intent);
            }
        });
        // throttleFirst drops further taps within one second of the first, so a double tap opens
        // only one confirmation dialog.
        RxView.clicks(shanchu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        new MyDialog(BillDetailActivity.this, "提示", "确实要删除表单吗?", "取消", "是的", false) {
                            @Override
                            public void onRight() {
                                super.onRight();
                                delete(applyId);
                            }
                        }.show();
                    }
                });
    }

    /**
     * 显示详情
     */
    protected void show(GongZhangDetailBean bean) {
        // Only B and Y hide the delete button, and the other flags leave it as it was. An
        // unrecognized flag changes neither the status text nor the button, and a null flag makes
        // the string switch throw.
        switch (bean.getCapitalFlag()) {
            case "A":
                shenpiStates.setText("待提交");
                break;
            case "B":
                shenpiStates.setText("审批中");
                shanchu.setVisibility(View.GONE);
                break;
            case "C":
                shenpiStates.setText("退回修改");
                break;
            case "N":
                shenpiStates.setText("审批退回");
                break;
            case "Y":
                shenpiStates.setText("审批通过");
                shanchu.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        gongzuoqu.setText(bean.getPname());
        shequ.setText(bean.getCname());
        shenqingDanhao.setText(bean.getCode());
        yewuLeixing.setText(bean.getBusinessName());
        shenqingLeixing.setText(bean.getProcessName());
        creatTime.setText(bean.getRecordTime());
        shenqingneirong.setText(bean.getContent());
        shenqingren.setText(bean.getCreateByName());
        processDetailAdapter.setNewData(bean.getDetails());
        // Cleared before refilling because show runs again on each resume; without this the list
        // would grow and stop matching the adapter positions.
        imagepath.clear();
        for (FilesBean file : bean.getFiles()) {
            // Each URL is image_url, then the current user's town, a slash, then the file's
            // relative path; for example town T and path p.jpg give image_url + "T/p.jpg".
            imagepath.add(UriUtils.image_url + UserInfo.getUser().getTown() + "/" + file.getFile_path());
        }
        fileAdapter.setNewData(bean.getFiles());
    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        switch (requestType) {
            case 0:
                show((GongZhangDetailBean) result);
                break;
            case 1:
                DeleteResultBean resultBean = (DeleteResultBean) result;
                // The server's data text is shown whether or not the delete succeeded; the screen
                // closes only on code 1.
                ToastUtil.showLongToast(resultBean.getData());
                if (resultBean.getCode() == 1) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // On first show this runs after initView, so applyId is already set; every later resume
        // reloads the details.
        super.onResume();
        load(applyId);
    }
}
