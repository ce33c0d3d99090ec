/*
 * Shows one meeting record for an application passed in by the launching screen. initView reads
 * the Parcelable extra "bean" and passes its apply code to the presenter's getMeetingInFo.
 * addNewData handles the reply under request type 0. When the reply has data, its first entry
 * fills twelve text views and the scroll view is made visible; otherwise a toast says there is no
 * meeting record.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.base.BaseActivity;
import ixrazo.agriculturalsystem.bean.BillListBean;
import ixrazo.agriculturalsystem.bean.MeetingInfoBean;
import ixrazo.agriculturalsystem.presenter.activity.MeetingInfoPresenter;
import ixrazo.agriculturalsystem.presenter_view.ArrayObjectView;
import ixrazo.agriculturalsystem.utils.ToastUtil;

public class MeetingInfoActicvity extends BaseActivity<MeetingInfoPresenter> implements ArrayObjectView {

    @BindView(R.id.area_small)
    TextView areaSmall;
    @BindView(R.id.record_date)
    TextView recordDate;
    @BindView(R.id.apply_code)
    TextView applyCode;
    @BindView(R.id.meeting_text)
    TextView meetingText;
    @BindView(R.id.meeting_date)
    TextView meetingDate;
    @BindView(R.id.meeting_zhuchi)
    TextView meetingZhuchi;
    @BindView(R.id.meeting_yingdao)
    TextView meetingYingdao;
    @BindView(R.id.meeting_shidao)
    TextView meetingShidao;
    @BindView(R.id.meeting_tongyishu)
    TextView meetingTongyishu;
    @BindView(R.id.meeting_butongyishu)
    TextView meetingButongyishu;
    @BindView(R.id.meeting_qiquanshu)
    TextView meetingQiquanshu;
    @BindView(R.id.meeting_huiyijueyi)
    TextView meetingHuiyijueyi;
    /**
     * Made visible only when the reply holds at least one entry.
     */
    @BindView(R.id.layout)
    ScrollView layout;
    /**
     * Set only when the launching intent carries a "bean" extra; without it no meeting request is
     * sent.
     */
    private BillListBean billListBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_meeting_info_acticvity;
    }

    @Override
    public void initView() {
        setTitleContent("会议记录");
        // Without this guard billListBean would stay null, and getApply_code would throw.
        if (getIntent() != null && getIntent().hasExtra("bean")) {
            billListBean = getIntent().getParcelableExtra("bean");
            // The apply code from the passed bean is the only key sent for the lookup.
            presenter.getMeetingInFo(MeetingInfoActicvity.this, billListBean.getApply_code());
        }
    }

    @Override
    public void addNewData(List mdata, int currentPage, Object result, int requestType) {
        // Only request type 0 is handled; any other type is ignored.
        switch (requestType) {
            case 0:
                // The cast assumes request type 0 always carries a MeetingInfoBean.
                MeetingInfoBean meetingInfoBean = (MeetingInfoBean) result;
                // Null or empty data takes the toast branch; when the list holds several records,
                // only element 0 is shown.
                if (meetingInfoBean.getData() != null && meetingInfoBean.getData().size() > 0) {
                    layout.setVisibility(View.VISIBLE);
                    areaSmall.setText(meetingInfoBean.getData().get(0).getArea_small());
                    recordDate.setText(meetingInfoBean.getData().get(0).getRecord_date());
                    applyCode.setText(meetingInfoBean.getData().get(0).getApply_code());
                    meetingText.setText(meetingInfoBean.getData().get(0).getMeeting_text());
                    // Date and time are joined with no separator, so a date "D" and a time "T"
                    // display as "DT".
                    meetingDate.setText(meetingInfoBean.getData().get(0).getMeeting_date() + meetingInfoBean.getData().get(0).getMeeting_time());
                    meetingZhuchi.setText(meetingInfoBean.getData().get(0).getMeeting_zhuchi());
                    // The "人" suffix marks a head count; each of the five count fields gets it.
                    meetingYingdao.setText(meetingInfoBean.getData().get(0).getMeeting_yingdao() + "人");
                    meetingShidao.setText(meetingInfoBean.getData().get(0).getMeeting_shidao() + "人");
                    meetingTongyishu.setText(meetingInfoBean.getData().get(0).getMeeting_tongyishu() + "人");
                    meetingButongyishu.setText(meetingInfoBean.getData().get(0).getMeeting_butongyishu() + "人");
                    meetingQiquanshu.setText(meetingInfoBean.getData().get(0).getMeeting_qiquanshu() + "人");
                    meetingHuiyijueyi.setText(meetingInfoBean.getData().get(0).getMeeting_huiyijueyi());
                } else {
                    ToastUtil.showLongToast("暂无会议记录！");
                }

                break;
        }
    }

    @Override
    public MeetingInfoPresenter createPresenter() {
        return new MeetingInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the thirteen @BindView fields through MeetingInfoActicvity_ViewBinding.
        ButterKnife.bind(this);
    }
}
