/*
 * Shows one contract pre-review application, picked by the applyId intent extra, as text fields,
 * an approval-step list and a four-column attachment grid. Each onResume asks the presenter for
 * the record, and the answer comes back through addNewData with requestType 0. A confirmed delete
 * comes back with requestType 1 and closes the screen when its result code is 1. The imagepath
 * list is rebuilt in step with the file list on every load, so a tapped grid position maps to the
 * matching full image URL passed to PhotoViewActivity.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import ixrazo.agriculturalsystem.bean.DeleteResultBean;
import ixrazo.agriculturalsystem.bean.DetailsBean;
import ixrazo.agriculturalsystem.bean.FilesBean;
import ixrazo.agriculturalsystem.bean.HeTongDetailBean;
import ixrazo.agriculturalsystem.presenter.activity.HeTongDetailPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.FileAdapter;
import ixrazo.agriculturalsystem.ui.adapter.ProcessDetailAdapter;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.MyDialog;
import ixrazo.agriculturalsystem.view.PopDialog;

/**
 * Implements ArrayObjectView so the presenter can hand results back through addNewData; the
 * presenter used below is the one returned by createPresenter.
 */
public class HeTongDetailActivity extends BaseActivity<HeTongDetailPresenter>implements ArrayObjectView {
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
    @BindView(R.id.shenqing_jine)
    TextView shenqingJine;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.jiafang)
    TextView jiafang;
    @BindView(R.id.yifang)
    TextView yifang;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.shenqingneirong)
    TextView shenqingneirong;
    @BindView(R.id.shenqingren)
    TextView shenqingren;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.file_recy_view)
    RecyclerView fileRecyView;
    @BindView(R.id.edit)
    Button edit;
    @BindView(R.id.shanchu)
    Button shanchu;
    /**
     * Only the adapter's starting list; later loads give the adapter a new list through setNewData
     * instead of filling this one.
     */
    private List<DetailsBean> detailsBeans;
    private HeTongDetailBean heTongDetailBean;
    private ProcessDetailAdapter processDetailAdapter;
    /**
     * Read once in initView and used both for the load in onResume and for the delete request; it
     * is null if the caller did not supply the extra.
     */
    private String applyId;
    private List<FilesBean> filesBeans;
    private FileAdapter fileAdapter;
    /**
     * Full image URLs in the same order as the files in the grid, so a grid position can index
     * straight into it.
     */
    private ArrayList<String> imagepath;
    private PopDialog popDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_he_tong_detail;
    }
    @Override
    public void initView() {
        setTitleContent("合同预审单");
        applyId = getIntent().getStringExtra("applyId");

        detailsBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        processDetailAdapter = new ProcessDetailAdapter(this, detailsBeans);
        recycleView.setHasFixedSize(true);
        // Nested scrolling is turned off so this list does not take part in nested-scroll handling
        // with its parent.
        recycleView.setNestedScrollingEnabled(false);
        processDetailAdapter.bindToRecyclerView(recycleView);
        recycleView.swapAdapter(processDetailAdapter, true);

        imagepath = new ArrayList<>();
        filesBeans = new ArrayList<>();
        // Attachments are laid out four per row and positions count left to right, row by row; for
        // example, the second item of the second row is position 5.
        fileRecyView.setLayoutManager(new GridLayoutManager(this, 4));
        fileAdapter = new FileAdapter(this, filesBeans);
        fileRecyView.setHasFixedSize(true);
        fileRecyView.setNestedScrollingEnabled(false);
        fileAdapter.bindToRecyclerView(fileRecyView);
        fileRecyView.swapAdapter(fileAdapter,true);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HeTongDetailActivity.this, PhotoViewActivity.class);
                if (imagepath.size() > 1) {
                    intent.putStringArrayListExtra("image_list", imagepath);
                    intent.putExtra("position", position);
                } else if (imagepath.size() == 1) {
                    intent.putExtra("IMAGEURL", imagepath.get(0));
                }
                startActivity(intent);
            }
        });
        RxView.clicks(edit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                    }
                });
        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a quick double tap opens only one confirmation dialog.
        RxView.clicks(shanchu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        new MyDialog(HeTongDetailActivity.this, "提示",
                                "确实要删除表单吗?","取消","是的",false){
                            @Override
                            public void onRight() {
                                super.onRight();
                                // The id is sent with the literal 3, and the outcome is handled in
                                // the requestType 1 branch of addNewData.
                                presenter.deleteapply(HeTongDetailActivity.this,applyId,3);
                            }

                            @Override
                            public void onLeft() {
                                super.onLeft();
                            }
                        }.show();
                    }
                });

    }
    @Override
    public HeTongDetailPresenter createPresenter() {
        return new HeTongDetailPresenter();
    }
    @Override
    public void addNewData(List datas, int currentPage, Object result, int requestType) {
        switch (requestType) {
            case 0:
                heTongDetailBean = (HeTongDetailBean) result;
                // Flags B and Y also hide the edit and delete buttons, while A, C and N only set
                // the status text. No branch makes the buttons visible again, so once hidden they
                // stay hidden for the life of this activity, even across reloads.
                switch (heTongDetailBean.getCapitalFlag()) {
                    case "A":
                        shenpiStates.setText("待提交");
                        break;
                    case "B":
                        shenpiStates.setText("审批中");
                        edit.setVisibility(View.GONE);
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
                        edit.setVisibility(View.GONE);
                        shanchu.setVisibility(View.GONE);
                        break;
                }
                gongzuoqu.setText(heTongDetailBean.getPname());
                shequ.setText(heTongDetailBean.getCname());
                shenqingDanhao.setText(heTongDetailBean.getCode());
                shenqingLeixing.setText(heTongDetailBean.getProcessName());
                creatTime.setText(heTongDetailBean.getRecordTime());
                jiafang.setText(heTongDetailBean.getContractA());
                yifang.setText(heTongDetailBean.getContractB());
                startTime.setText(heTongDetailBean.getStartTime());
                endTime.setText(heTongDetailBean.getEndTime());
                yewuLeixing.setText(heTongDetailBean.getBusinessName());
                shenqingJine.setText(heTongDetailBean.getAccount());
                shenqingneirong.setText(heTongDetailBean.getContent());
                shenqingren.setText(heTongDetailBean.getCreateByName());
                // The approval steps replace the adapter's whole list.
                processDetailAdapter.setNewData(heTongDetailBean.getDetails());
                // Cleared first because onResume reloads each time the screen comes back, and
                // appending would duplicate the URLs.
                imagepath.clear();
                for (int i=0;i<heTongDetailBean.getFiles().size();i++) {
                    // Each URL is image_url, then the current user's town, a slash, then the file
                    // path; for example, town T and path a.jpg give image_url followed by T/a.jpg.
                    imagepath.add(UriUtils.image_url+ UserInfo.getUser().getTown()+"/"+heTongDetailBean.getFiles().get(i).getFile_path());
                }
                // filesBeans is kept in step with the bean's files, but the adapter itself is
                // given the bean's own list.
                filesBeans.clear();
                filesBeans.addAll(heTongDetailBean.getFiles());
                fileAdapter.setNewData(heTongDetailBean.getFiles());
                break;
            case 1:
                DeleteResultBean deleteResultBean = (DeleteResultBean) result;
                ToastUtil.showLongToast(deleteResultBean.getData());
                // Code 1 closes the screen; any other code only shows the message from getData.
                if (deleteResultBean.getCode()==1){
                    finish();
                }
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initView fetches the record on first show and again whenever
        // the user returns, such as after viewing a photo.
        presenter.getWeiShenHeTong(this,applyId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
