/*
 * Shows one application for financial approval and submits the approver's decision. initView reads
 * the applyId extra, sets up a four-column file grid and asks the presenter for details.
 * addNewData fills the text fields from the returned ShoppingDetalisBean and builds full image
 * URLs for its files; a tap on a grid item hands these URLs to PhotoViewActivity. The radio group
 * sets radio_re to Y or N. The confirm button checks that an explanation is given when one is
 * required, asks in a dialog and then calls submitResult; a result code of 0 closes the screen.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import ixrazo.agriculturalsystem.bean.FilesBean;
import ixrazo.agriculturalsystem.bean.ShoppingDetalisBean;
import ixrazo.agriculturalsystem.bean.SubmitResult;
import ixrazo.agriculturalsystem.presenter.fragment.ShoppingCartPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.ui.adapter.FileAdapter;
import ixrazo.agriculturalsystem.utils.ToastUtil;
import ixrazo.agriculturalsystem.view.MyDialog;

public class OpenApprovalActivity extends BaseActivity<ShoppingCartPresenter> implements ArrayObjectView {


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
    @BindView(R.id.file_recy_view)
    RecyclerView fileRecyView;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.sqresult_radiogroup)
    RadioGroup sqresultRadiogroup;
    @BindView(R.id.queren)
    TextView queren;
    @BindView(R.id.nav_left_text)
    ImageButton fanhui;
    @BindView(R.id.fanhui)
    TextView fanhui1;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.shenpi_shuoming)
    EditText shenpiShuoming;

    /**
     * Application id from the applyId extra; it is sent with both getDetalis and submitResult.
     */
    private String applycode;
    private FileAdapter fileAdapter;
    /**
     * Full URLs for the files, in the same order as filesBeans, so one grid position indexes both
     * lists.
     */
    private ArrayList<String> imagepath;
    private List<FilesBean> filesBeans;
    /**
     * Decision code sent to submitResult: Y, the default, for radioButton1 and N for radioButton3.
     * The dialog text also has a wording for C.
     */
    private String radio_re = "Y";
    /**
     * Trimmed explanation text, read afresh on each confirm tap.
     */
    private String content;
    private Bitmap bmp;
    private byte[] imageBytes;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_open_approval;
    }

    @Override
    public void initView() {
        centerTitle.setText("财务审批");
        applycode = getIntent().getStringExtra("applyId");
        filesBeans = new ArrayList<>();
        imagepath = new ArrayList<>();
        fileRecyView.setLayoutManager(new GridLayoutManager(this, 4));
        fileAdapter = new FileAdapter(this, filesBeans);
        fileRecyView.setHasFixedSize(true);
        fileRecyView.setNestedScrollingEnabled(false);
        fileAdapter.bindToRecyclerView(fileRecyView);
        fileRecyView.swapAdapter(fileAdapter, true);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OpenApprovalActivity.this, PhotoViewActivity.class);
                // With more than one file, the whole URL list and the tapped position are passed.
                // With exactly one file, only its URL is passed as IMAGEURL. With none, the viewer
                // opens with no extras.
                if (imagepath.size() > 1) {
                    intent.putStringArrayListExtra("image_list", imagepath);
                    intent.putExtra("position", position);
                } else if (imagepath.size() == 1) {
                    intent.putExtra("IMAGEURL", imagepath.get(0));
                }
                startActivity(intent);
            }
        });

        // The details arrive later in addNewData as request type 1.
        presenter.getDetalis(this, applycode);

        sqresultRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons change radio_re; any other checked id leaves it as it
                // was.
                if (checkedId == radioButton1.getId()) {
                    radio_re = "Y";
                } else if (checkedId == radioButton3.getId()) {
                    radio_re = "N";
                }
            }
        });

        // The nav image button and, below, the fanhui text both just close the screen.
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fanhui1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RxView.clicks(queren).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                content = shenpiShuoming.getText().toString().trim();
                //审批说明标志为2或不通过时，审批说明必填写
                if (TextUtils.equals(UserInfo.getUser().getAuditRemark_flag(), "2") && TextUtils.isEmpty(content) || (!radio_re.equals("Y") && TextUtils.isEmpty(content))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OpenApprovalActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("请输入:" + "审批说明!");
                    builder.show();
                } else {
                    // The dialog words the decision as pass for Y, revise for C and not passed for
                    // anything else. Confirming sends the id, the explanation and the decision.
                    new MyDialog(OpenApprovalActivity.this, "提示", "你确定的审批结果为" + (radio_re.equals("Y") ? "  通过" : (radio_re.equals("C") ? "  完善修改" : "  不通过")) + "  !", "取消", "确定", false) {
                        @Override
                        public void onRight() {
                            super.onRight();
                            Log.i("qwe", applycode + ":" + content + ":" + radio_re);
                            presenter.submitResult(OpenApprovalActivity.this, applycode, content, radio_re);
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
    public void addNewData(List list, int currentPage, Object result, int requestType) {
        // requestType 1 carries the ShoppingDetalisBean from getDetalis, 3 the SubmitResult. Other
        // values are ignored.
        switch (requestType) {
            case 1:
                ShoppingDetalisBean detalisBean = (ShoppingDetalisBean) result;
                gongzuoqu.setText(detalisBean.getGAname());
                cun.setText(detalisBean.getGname());
                liuchengMingcheng.setText(detalisBean.getYearNo());
                yewuleixing.setText(detalisBean.getMonthNo());
                shenqingLeixing.setText(detalisBean.getPuTitle());
                shenqingNeirong.setText(detalisBean.getRecordManName());
                shenqingJine.setText(detalisBean.getRecordDate());

                // imagepath is cleared before it is refilled, so a repeated details response does
                // not append duplicate URLs. Each URL is image_url, then the user's town, then '/'
                // and the file name.
                imagepath.clear();
                for (int i = 0; i < detalisBean.getFiles().size(); i++) {
                    imagepath.add(UriUtils.image_url + UserInfo.getUser().getTown() + "/" + detalisBean.getFiles().get(i).getFile_name());
                }
                // filesBeans is refilled the same way, and setNewData then hands the adapter the
                // response's file list.
                filesBeans.clear();
                filesBeans.addAll(detalisBean.getFiles());
                fileAdapter.setNewData(detalisBean.getFiles());
                break;
            case 3:
                SubmitResult submitResult = (SubmitResult) result;
                Log.i("code------", submitResult.getCode() + "");
                // Here code 0 means success, unlike the upload result in MySignActivity where 1
                // does. Success closes the screen, while failure keeps it open for another try.
                if (submitResult.getCode() == 0) {
                    ToastUtil.showLongToast("提交成功！");
                    finish();
                } else {
                    ToastUtil.showLongToast("提交失败！");
                }
                break;
        }

    }

    @Override
    public ShoppingCartPresenter createPresenter() {
        // The details request and the submit both go through this presenter.
        return new ShoppingCartPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定butterknife
        ButterKnife.bind(this);
    }
}
