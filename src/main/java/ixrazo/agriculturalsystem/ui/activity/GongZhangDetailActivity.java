/*
 * Shows one application in detail: its approval state, header fields, a list of process steps and
 * a four-column grid of attached files, with a button to delete it. The application id comes from
 * the "applyId" extra. onResume asks the presenter for the detail each time the screen becomes
 * visible, and the result comes back through addNewData as request type 0, which fills the text
 * views, both adapters and the image URL list. The delete button asks for confirmation and then
 * sends a delete request. That reply arrives as request type 1, is shown as a toast, and closes
 * the screen when its code is 1.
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
import ixrazo.agriculturalsystem.bean.GongZhangDetailBean;
import ixrazo.agriculturalsystem.presenter.activity.GongZhangDetailPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.FileAdapter;
import ixrazo.agriculturalsystem.ui.adapter.ProcessDetailAdapter;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.MyDialog;
import ixrazo.agriculturalsystem.view.PopDialog;

public class GongZhangDetailActivity extends BaseActivity<GongZhangDetailPresenter> implements ArrayObjectView {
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
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_name)
    TextView userName;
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
    private List<DetailsBean> detailsBeans;
    private ProcessDetailAdapter processDetailAdapter;
    private GongZhangDetailBean billDetailBean;
    private String applyId;
    /**
     * Full image URLs, one per attached file and in the same order as filesBeans, so a tapped grid
     * position indexes both lists; rebuilt on every detail response.
     */
    private ArrayList<String> imagepath;
    private FileAdapter fileAdapter;
    private List<FilesBean> filesBeans;
    private PopDialog popDialog;

    @Override
    public void initView() {
        // Read once here and reused by every detail reload in onResume and by the delete request.
        applyId = getIntent().getStringExtra("applyId");
        setTitleContent("公章申请单");
        detailsBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        processDetailAdapter = new ProcessDetailAdapter(this, detailsBeans);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        processDetailAdapter.bindToRecyclerView(recycleView);
        recycleView.swapAdapter(processDetailAdapter, true);

        imagepath =new ArrayList<>();
        filesBeans = new ArrayList<>();
        // Attachments are laid out four to a row.
        fileRecyView.setLayoutManager(new GridLayoutManager(this, 4));
        fileAdapter = new FileAdapter(this, filesBeans);
        fileRecyView.setHasFixedSize(true);
        fileRecyView.setNestedScrollingEnabled(false);
        fileAdapter.bindToRecyclerView(fileRecyView);
        fileRecyView.swapAdapter(fileAdapter, true);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GongZhangDetailActivity.this, PhotoViewActivity.class);
                // With several images the viewer gets the whole list plus the tapped position;
                // with exactly one it gets that single URL; with none the intent carries no
                // extras.
                if (imagepath.size()>1) {
                    intent.putStringArrayListExtra("image_list", imagepath);
                    intent.putExtra("position", position);
                } else if (imagepath.size() == 1) {
                    intent.putExtra("IMAGEURL", imagepath.get(0));
                }
                startActivity(intent);
            }
        });
        // throttleFirst lets one click through and drops further clicks for the next second, so a
        // quick double tap fires once.
        RxView.clicks(edit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                    }
                });
        // Deletion needs confirmation: only the dialog's right-hand button sends the request,
        // which carries applyId and the constant 4; the left-hand button just closes the dialog.
        RxView.clicks(shanchu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        new MyDialog(GongZhangDetailActivity.this, "提示", "确实要删除表单吗?", "取消", "是的", false) {
                            @Override
                            public void onRight() {
                                super.onRight();
                                presenter.deleteapply(GongZhangDetailActivity.this,applyId,4);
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
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // Request type 0 is the detail response and type 1 is the delete response.
        switch (requestType) {
            case 0:
                billDetailBean = (GongZhangDetailBean) result;
                // Each flag sets the status text, and B and Y also hide the edit and delete
                // buttons. A, C, N and unknown flags leave button visibility unchanged, so a
                // button hidden by an earlier response stays hidden after a reload.
                switch (billDetailBean.getCapitalFlag()) {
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
                    case "Y":
                        shenpiStates.setText("审批通过");
                        edit.setVisibility(View.GONE);
                        shanchu.setVisibility(View.GONE);
                        break;
                    case "N":
                        shenpiStates.setText("审批退回");
                        break;
                    default:
                        break;

                }
                gongzuoqu.setText(billDetailBean.getPname());
                shequ.setText(billDetailBean.getCname());
                shenqingDanhao.setText(billDetailBean.getCode());
                shenqingLeixing.setText(billDetailBean.getProcessName());
                creatTime.setText(billDetailBean.getRecordTime());
                yewuLeixing.setText(billDetailBean.getBusinessName());
                shenqingneirong.setText(billDetailBean.getContent());
                userName.setText(billDetailBean.getUse_man());
                userPhone.setText(billDetailBean.getUse_man_call());
                shenqingren.setText(billDetailBean.getCreateByName());
                processDetailAdapter.setNewData(billDetailBean.getDetails());

                // Clearing first keeps imagepath in step with the new file list when onResume
                // reloads, instead of appending to the old URLs.
                imagepath.clear();
                for (int i = 0; i < billDetailBean.getFiles().size(); i++) {

                    // Each URL joins the image base URL, the current user's town, a slash and the
                    // file path; for example, town T and path a.jpg give image_url + "T/a.jpg".
                    imagepath.add(UriUtils.image_url + UserInfo.getUser().getTown() + "/" + billDetailBean.getFiles().get(i).getFile_path());
                }

                // filesBeans is refilled so it matches the file list the adapter receives through
                // setNewData just below.
                filesBeans.clear();
                filesBeans.addAll(billDetailBean.getFiles());
                fileAdapter.setNewData(billDetailBean.getFiles());
                break;
            case 1:
                DeleteResultBean resultBean = (DeleteResultBean) result;
                ToastUtil.showLongToast(resultBean.getData());
                // The toast shows the response's data text whatever the outcome; only code 1
                // closes the screen.
                if (resultBean.getCode() ==1) {
                    finish();
                }
                break;
        }
    }

    @Override
    public GongZhangDetailPresenter createPresenter() {
        return new GongZhangDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the detail every time the screen comes
        // back to the foreground, for example after the photo viewer closes.
        presenter.getGongZhangDetail(this, applyId);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gong_zhang_detail;
    }


}
