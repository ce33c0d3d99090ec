/*
 * Finds the fifteen views of GongZhangDetailActivity by resource id (eleven TextViews, two
 * RecyclerViews and two Buttons) and assigns them to the activity's fields, then sets the same
 * fields to null on unbind. Every lookup is required, so the layout must contain each id with a
 * matching view type or construction fails. Unbind works once: it clears the stored target, so a
 * second call throws.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class GongZhangDetailActivity_ViewBinding implements Unbinder {
    private GongZhangDetailActivity target;

    @UiThread
    public GongZhangDetailActivity_ViewBinding(GongZhangDetailActivity target) {
        // The one-argument form searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GongZhangDetailActivity_ViewBinding(GongZhangDetailActivity target, View source) {
        this.target = target;

        // Fields are assigned in this order, so if one lookup fails, the fields before it are
        // already set and those after it stay unassigned.
        target.shenpiStates = Utils.findRequiredViewAsType(source, R.id.shenpi_states, "field 'shenpiStates'", TextView.class);
        target.gongzuoqu = Utils.findRequiredViewAsType(source, R.id.gongzuoqu, "field 'gongzuoqu'", TextView.class);
        target.shequ = Utils.findRequiredViewAsType(source, R.id.shequ, "field 'shequ'", TextView.class);
        target.shenqingDanhao = Utils.findRequiredViewAsType(source, R.id.shenqing_danhao, "field 'shenqingDanhao'", TextView.class);
        target.yewuLeixing = Utils.findRequiredViewAsType(source, R.id.yewu_leixing, "field 'yewuLeixing'", TextView.class);
        target.shenqingLeixing = Utils.findRequiredViewAsType(source, R.id.shenqing_leixing, "field 'shenqingLeixing'", TextView.class);
        target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.shenqingneirong = Utils.findRequiredViewAsType(source, R.id.shenqingneirong, "field 'shenqingneirong'", TextView.class);
        target.shenqingren = Utils.findRequiredViewAsType(source, R.id.shenqingren, "field 'shenqingren'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.fileRecyView = Utils.findRequiredViewAsType(source, R.id.file_recy_view, "field 'fileRecyView'", RecyclerView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", Button.class);
        target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GongZhangDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means the check above rejects any repeated unbind.
        this.target = null;

        // Setting every view field to null removes the activity's references to its views once
        // unbind has run.
        target.shenpiStates = null;
        target.gongzuoqu = null;
        target.shequ = null;
        target.shenqingDanhao = null;
        target.yewuLeixing = null;
        target.shenqingLeixing = null;
        target.creatTime = null;
        target.userPhone = null;
        target.userName = null;
        target.shenqingneirong = null;
        target.shenqingren = null;
        target.recycleView = null;
        target.fileRecyView = null;
        target.edit = null;
        target.shanchu = null;
    }
}
