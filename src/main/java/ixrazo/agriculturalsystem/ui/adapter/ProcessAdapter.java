/*
 * Lists the approval steps of a flow in adapter_process_list rows: convert writes order, time,
 * approver and remarks from a ProcessListBean.DataBean and turns its single-letter audit flag into
 * a Chinese status text.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.ProcessListBean;

public class ProcessAdapter extends BaseQuickAdapter<ProcessListBean.DataBean,BaseViewHolder> {

    public ProcessAdapter(Context context, @Nullable List<ProcessListBean.DataBean> data) {
        super(R.layout.adapter_process_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessListBean.DataBean item) {
       // These four text fields are overwritten on every bind, so they never carry over between
       // recycled rows; only the status set below can.
       helper.setText(R.id.shenpi_shunxu,item.getAudit_order());
       helper.setText(R.id.shenpi_shijian,item.getAudit_time());
       helper.setText(R.id.shenpi_ren,item.getAudit_man_name());
       helper.setText(R.id.shenpi_shuoming,item.getAudit_text());
       // A switch on a null String throws. A flag with no case leaves the status text unchanged
       // from the last bind.
       switch (item.getAudit_flag()){
           // Both "C" and "N" mark a return. "C" reads as returned for changes and "N" as returned
           // by the approver.
           case "A":
               helper.setText(R.id.shenpi_zhuangtai,"未提交");
               break;
           case "B":
               helper.setText(R.id.shenpi_zhuangtai,"审批中");
               break;
           case "C":
               helper.setText(R.id.shenpi_zhuangtai,"退回修改");
               break;
           case "N":
               helper.setText(R.id.shenpi_zhuangtai,"审批退回");
               break;
           case "Y":
               helper.setText(R.id.shenpi_zhuangtai,"审批通过");
               break;
           default:
               break;
       }
    }
}
