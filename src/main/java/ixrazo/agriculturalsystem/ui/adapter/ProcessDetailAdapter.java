/*
 * Shows each audit step of a flow's detail in adapter_process_detail rows. convert copies order,
 * step name, approver, start and finish times and opinion from a DetailsBean, then maps the audit
 * flag to a status word.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.DetailsBean;

public class ProcessDetailAdapter extends BaseQuickAdapter<DetailsBean,BaseViewHolder> {

    public ProcessDetailAdapter(Context context, @Nullable List<DetailsBean> data) {
        super(R.layout.adapter_process_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsBean item) {
      // Appending an empty string hands setText a string, so the order number is shown as digits
      // and not looked up as a string resource id.
      helper.setText(R.id.shenpishunxu,item.getAuditOrder()+"");
      helper.setText(R.id.shenpimingcheng,item.getAuditName());
      helper.setText(R.id.shenpiren,item.getAuditbyName());
      helper.setText(R.id.start_time,item.getAuditstartTime());
      helper.setText(R.id.shenpi_time,item.getAuditTime());
      helper.setText(R.id.shenpi_shuoming,item.getOpinion());
      // The wording differs from ProcessAdapter's. Other flags leave the old text. A null flag
      // throws.
      switch (item.getAuditFlag()){
          // Unlike ProcessAdapter, flag "A" here reads as waiting for review and not as not
          // submitted, and "Y" and "N" speak of review rather than approval.
          case "A":
              helper.setText(R.id.shenpizhuangtai,"等待审核");
              break;
          case "B":
              helper.setText(R.id.shenpizhuangtai,"审核中");
              break;
          case "Y":
              helper.setText(R.id.shenpizhuangtai,"审核通过");
              break;
          case "C":
              helper.setText(R.id.shenpizhuangtai,"退回修改");
              break;
          case "N":
              helper.setText(R.id.shenpizhuangtai,"审核退回");
              break;
      }
    }
}
