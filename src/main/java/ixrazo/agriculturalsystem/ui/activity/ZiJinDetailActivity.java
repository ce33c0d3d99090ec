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
import ixrazo.agriculturalsystem.bean.DeleteResultBean;
import ixrazo.agriculturalsystem.bean.DetailsBean;
import ixrazo.agriculturalsystem.bean.FilesBean;
import ixrazo.agriculturalsystem.bean.RealAccountBean;
import ixrazo.agriculturalsystem.bean.ZiJinDetailBean;
import ixrazo.agriculturalsystem.presenter.activity.ZiJinDetailPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.DaKuanXiangQingAdapter;
import ixrazo.agriculturalsystem.ui.adapter.FileAdapter;
import ixrazo.agriculturalsystem.ui.adapter.ProcessDetailAdapter;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.MyDialog;

/**
 * 资金申请单详情："applyId" 为单号，每次回到页面重新获取
 */
public class ZiJinDetailActivity extends BaseActivity<ZiJinDetailPresenter> implements ArrayObjectView {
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
    @BindView(R.id.shenqingneirong)
    TextView shenqingneirong;
    @BindView(R.id.shenqingren)
    TextView shenqingren;
    @BindView(R.id.dakuan_recycle_view)
    RecyclerView dakuanRecycleView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.file_recy_view)
    RecyclerView fileRecyView;
    @BindView(R.id.shanchu)
    Button shanchu;
    private ZiJinDetailBean ziJinDetailBean;
    private String applyId;
    private ProcessDetailAdapter processDetailAdapter;
    private DaKuanXiangQingAdapter daKuanXiangQingAdapter;
    private FileAdapter fileAdapter;
    private ArrayList<String> imagepath;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zi_jin_detail;
    }

    @Override
    public void initView() {
        setTitleContent("资金申请单");
        applyId = getIntent().getStringExtra("applyId");

        dakuanRecycleView.setLayoutManager(new LinearLayoutManager(this));
        daKuanXiangQingAdapter = new DaKuanXiangQingAdapter(this, new ArrayList<RealAccountBean>());
        dakuanRecycleView.setNestedScrollingEnabled(false);
        daKuanXiangQingAdapter.bindToRecyclerView(dakuanRecycleView);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        processDetailAdapter = new ProcessDetailAdapter(this, new ArrayList<DetailsBean>());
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
                Intent intent = new Intent(ZiJinDetailActivity.this, PhotoViewActivity.class);
                if (imagepath.size() > 1) {
                    intent.putStringArrayListExtra("image_list", imagepath);
                    intent.putExtra("position", position);
                } else if (imagepath.size() == 1) {
                    intent.putExtra("IMAGEURL", imagepath.get(0));
                }
                startActivity(intent);
            }
        });
        RxView.clicks(shanchu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        new MyDialog(ZiJinDetailActivity.this, "提示", "确实要删除表单吗?", "取消", "是的", false) {
                            @Override
                            public void onRight() {
                                super.onRight();
                                presenter.deleteapply(ZiJinDetailActivity.this, ziJinDetailBean.getCode(), 2);
                            }
                        }.show();
                    }
                });
    }

    @Override
    public ZiJinDetailPresenter createPresenter() {
        return new ZiJinDetailPresenter();
    }

    @Override
    public void addNewData(List list, int i, Object o, int i2) {
        switch (i2) {
            case 0:
                ziJinDetailBean = (ZiJinDetailBean) o;
                switch (ziJinDetailBean.getCapitalFlag()) {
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
                gongzuoqu.setText(ziJinDetailBean.getPname());
                shequ.setText(ziJinDetailBean.getCname());
                shenqingDanhao.setText(ziJinDetailBean.getCode());
                yewuLeixing.setText(ziJinDetailBean.getBusinessName());
                shenqingLeixing.setText(ziJinDetailBean.getProcessName());
                shenqingJine.setText(ziJinDetailBean.getAccount());
                creatTime.setText(ziJinDetailBean.getRecordTime());
                shenqingneirong.setText(ziJinDetailBean.getContent());
                shenqingren.setText(ziJinDetailBean.getCreateByName());
                daKuanXiangQingAdapter.setNewData(ziJinDetailBean.getApply_pay());
                processDetailAdapter.setNewData(ziJinDetailBean.getDetails());
                imagepath.clear();
                for (FilesBean file : ziJinDetailBean.getFiles()) {
                    imagepath.add(UriUtils.image_url + UserInfo.getUser().getTown() + "/" + file.getFile_path());
                }
                fileAdapter.setNewData(ziJinDetailBean.getFiles());
                break;
            case 1:
                DeleteResultBean resultBean = (DeleteResultBean) o;
                ToastUtil.showLongToast(resultBean.getData());
                if (resultBean.getCode() == 1) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getWeiShenZiJin(this, applyId);
    }
}
