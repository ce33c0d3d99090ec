/*
 * Connects MeetingInfoActicvity's thirteen view fields to the inflated layout and clears them
 * again. Each lookup finds a view by id under the source root and checks it against the field's
 * widget type. The error names the field if the id is missing or the type differs. unbind drops
 * the held activity first and then nulls every field.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class MeetingInfoActicvity_ViewBinding implements Unbinder {
  private MeetingInfoActicvity target;

  @UiThread
  public MeetingInfoActicvity_ViewBinding(MeetingInfoActicvity target) {
    // The decor view is the top of the activity's view tree, so views set through setContentView
    // are found below it; this requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingInfoActicvity_ViewBinding(MeetingInfoActicvity target, View source) {
    this.target = target;

    // The first twelve lookups all expect TextView; a different widget under any of these ids
    // makes the constructor throw.
    target.areaSmall = Utils.findRequiredViewAsType(source, R.id.area_small, "field 'areaSmall'", TextView.class);
    target.recordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'recordDate'", TextView.class);
    target.applyCode = Utils.findRequiredViewAsType(source, R.id.apply_code, "field 'applyCode'", TextView.class);
    target.meetingText = Utils.findRequiredViewAsType(source, R.id.meeting_text, "field 'meetingText'", TextView.class);
    target.meetingDate = Utils.findRequiredViewAsType(source, R.id.meeting_date, "field 'meetingDate'", TextView.class);
    target.meetingZhuchi = Utils.findRequiredViewAsType(source, R.id.meeting_zhuchi, "field 'meetingZhuchi'", TextView.class);
    target.meetingYingdao = Utils.findRequiredViewAsType(source, R.id.meeting_yingdao, "field 'meetingYingdao'", TextView.class);
    target.meetingShidao = Utils.findRequiredViewAsType(source, R.id.meeting_shidao, "field 'meetingShidao'", TextView.class);
    target.meetingTongyishu = Utils.findRequiredViewAsType(source, R.id.meeting_tongyishu, "field 'meetingTongyishu'", TextView.class);
    target.meetingButongyishu = Utils.findRequiredViewAsType(source, R.id.meeting_butongyishu, "field 'meetingButongyishu'", TextView.class);
    target.meetingQiquanshu = Utils.findRequiredViewAsType(source, R.id.meeting_qiquanshu, "field 'meetingQiquanshu'", TextView.class);
    target.meetingHuiyijueyi = Utils.findRequiredViewAsType(source, R.id.meeting_huiyijueyi, "field 'meetingHuiyijueyi'", TextView.class);
    // Bound last, and it must be a ScrollView, not merely some layout, or the lookup fails.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingInfoActicvity target = this.target;
    // Without this check, a second unbind would hit a null target with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here; a field added there must be added here
    // too.
    target.areaSmall = null;
    target.recordDate = null;
    target.applyCode = null;
    target.meetingText = null;
    target.meetingDate = null;
    target.meetingZhuchi = null;
    target.meetingYingdao = null;
    target.meetingShidao = null;
    target.meetingTongyishu = null;
    target.meetingButongyishu = null;
    target.meetingQiquanshu = null;
    target.meetingHuiyijueyi = null;
    target.layout = null;
  }
}
