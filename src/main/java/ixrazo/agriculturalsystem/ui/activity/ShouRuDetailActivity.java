/*
 * Shows one record from the "收入申报单" screen, fetched by the apply id that the launching intent
 * carries. initView sets up two lists: a vertical list of process steps and a four-column grid of
 * attached files. onResume asks the presenter for the detail every time the screen comes to the
 * front, and the answer arrives in addNewData. addNewData fills the text fields, feeds both
 * adapters and rebuilds the list of image addresses. A tap on the grid reads that address list to
 * open PhotoViewActivity, so its order must match the file list.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.DetailsBean;
import ixrazo.agriculturalsystem.bean.FilesBean;
import ixrazo.agriculturalsystem.bean.ShouRuDetailBean;
import ixrazo.agriculturalsystem.presenter.activity.ShouRuDetailPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.FileAdapter;
import ixrazo.agriculturalsystem.ui.adapter.ProcessDetailAdapter;

/**
 * Implements ArrayObjectView so that the presenter's results come back through addNewData.
 */
public class ShouRuDetailActivity extends BaseActivity<ShouRuDetailPresenter> implements ArrayObjectView {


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
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.shoujuhao)
    TextView shoujuhao;
    @BindView(R.id.curudate)
    TextView curudate;
    @BindView(R.id.cunkuanzhanghu)
    TextView cunkuanzhanghu;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.shenqingneirong)
    TextView shenqingneirong;
    @BindView(R.id.shenqingren)
    TextView shenqingren;
    @BindView(R.id.liucheng_recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.fujian_file_recy_view)
    RecyclerView fujian_file_recy_view;
    /**
     * Read once in initView from the "applyId" extra and sent to the presenter on each onResume.
     * It is null when the extra is absent.
     */
    private String applyId;
    private List<DetailsBean> detailsBeans;
    private ProcessDetailAdapter processDetailAdapter;

    private FileAdapter fileAdapter;
    /**
     * Holds full image addresses in the same order as the files, so the grid position of a tapped
     * item indexes the matching address.
     */
    private ArrayList<String> imagepath;
    /**
     * The same list object is given to FileAdapter. addNewData clears and refills it rather than
     * replacing it.
     */
    private List<FilesBean> filesBeans;
    private ShouRuDetailBean shouRuDetailBean;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shou_ru_detail;
    }

    @Override
    public void initView() {
        setTitleContent("收入申报单");
        applyId = getIntent().getStringExtra("applyId");
        detailsBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty detailsBeans list. Real steps arrive later through
        // setNewData in addNewData.
        processDetailAdapter = new ProcessDetailAdapter(this, detailsBeans);
        recycleView.setHasFixedSize(true);
        // Nested scrolling is turned off so this list does not take scroll gestures for itself.
        recycleView.setNestedScrollingEnabled(false);
        processDetailAdapter.bindToRecyclerView(recycleView);
        recycleView.swapAdapter(processDetailAdapter, true);

        imagepath = new ArrayList<>();
        filesBeans = new ArrayList<>();
        // Four files per row.
        fujian_file_recy_view.setLayoutManager(new GridLayoutManager(this, 4));
        fileAdapter = new FileAdapter(this, filesBeans);
        fujian_file_recy_view.setHasFixedSize(true);
        fujian_file_recy_view.setNestedScrollingEnabled(false);

        fileAdapter.bindToRecyclerView(fujian_file_recy_view);
        fujian_file_recy_view.swapAdapter(fileAdapter, true);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShouRuDetailActivity.this, PhotoViewActivity.class);
                // With two or more images, the whole list and the tapped position are passed. With
                // exactly one, only that address is passed as "IMAGEURL". With none, the viewer
                // starts with no extras.
                if (imagepath.size() > 1) {
                    intent.putStringArrayListExtra("image_list", imagepath);
                    intent.putExtra("position", position);
                } else {
                    if (imagepath.size() == 1) {
                        intent.putExtra("IMAGEURL", imagepath.get(0));
                    }
                }
                startActivity(intent);
            }
        });


    }

    @Override
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // Only requestType 0 updates the screen. Any other value leaves the last shown data in place.
        if (requestType == 0) {
            shouRuDetailBean = (ShouRuDetailBean) result;
            // A flag other than A, B, C, N or Y matches no case, so the status text keeps whatever
            // it showed before.
            switch (shouRuDetailBean.getCapitalFlag()) {
                case "A":
                    shenpiStates.setText("待提交");
                    break;
                case "B":
                    shenpiStates.setText("审批中");
                    break;
                case "C":
                    shenpiStates.setText("退回修改");
                    break;
                case "N":
                    shenpiStates.setText("审批退回");
                    break;
                case "Y":
                    shenpiStates.setText("审批通过");
                    break;

            }
            gongzuoqu.setText(shouRuDetailBean.getPname());
            shequ.setText(shouRuDetailBean.getCname());
            shenqingDanhao.setText(shouRuDetailBean.getCode());
            creatTime.setText(shouRuDetailBean.getRecordTime());
            yewuLeixing.setText(shouRuDetailBean.getBusinessName());
            shenqingLeixing.setText(shouRuDetailBean.getProcessName());
            shenqingneirong.setText(shouRuDetailBean.getContent());
            shenqingren.setText(shouRuDetailBean.getCreateByName());
            jine.setText(shouRuDetailBean.getAccount());
            shoujuhao.setText(shouRuDetailBean.getOtherBill());
            curudate.setText(shouRuDetailBean.getSaveDate());
            cunkuanzhanghu.setText(shouRuDetailBean.getBank_name());
            processDetailAdapter.setNewData(shouRuDetailBean.getDetails());

            // Cleared first because each onResume refetches. Without this, every return to the
            // screen would append the same addresses again.
            imagepath.clear();
            for (int i = 0; i < shouRuDetailBean.getFiles().size(); i++) {
                // Each address joins the base image URL, the current user's town, "/" and the file
                // path. A base "B", a town "T" and a path "p.jpg" give "BT/p.jpg".
                imagepath.add(UriUtils.image_url
                        + UserInfo.getUser().getTown()
                        + "/" + shouRuDetailBean.getFiles().get(i).getFile_path());
            }

            filesBeans.clear();
            filesBeans.addAll(shouRuDetailBean.getFiles());

            fileAdapter.setNewData(shouRuDetailBean.getFiles());
        }
    }

    @Override
    public ShouRuDetailPresenter createPresenter() {
        return new ShouRuDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initView means that returning from another screen
        // shows current data.
        presenter.getShouRuDetail(this, applyId);
    }
}
