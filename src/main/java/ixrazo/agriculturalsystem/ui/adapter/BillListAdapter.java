/*
 * Fills each adapter_bill_list row from one BillListBean: convert turns the bill type code into a
 * Chinese label, then copies area, apply code, applicant, flow name, start time and amount into
 * text views.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.BillListBean;

public class BillListAdapter extends BaseQuickAdapter<BillListBean,BaseViewHolder> {

    public BillListAdapter(Context context, @Nullable List<BillListBean> data) {
        super(R.layout.adapter_bill_list,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BillListBean item) {
       // Codes "1" to "5" each pick a label; any other code sets nothing, so a recycled row keeps
       // the label of the item it showed before. Calling equals on the bill type throws if it is
       // null.
       if(item.getBill_type().equals("1")){
           helper.setText(R.id.danju_leixing,"请示单据");
       }else if(item.getBill_type().equals("2")){
           helper.setText(R.id.danju_leixing,"资金单据");
       }else if(item.getBill_type().equals("3")){
           helper.setText(R.id.danju_leixing,"合同单据");
       }else if(item.getBill_type().equals("4")){
           helper.setText(R.id.danju_leixing,"公章单据");
       }else if(item.getBill_type().equals("5")){
           helper.setText(R.id.danju_leixing,"收入单据");
       }
        // These six fields are set on every bind, so none of them carries over between recycled
        // rows.
        helper.setText(R.id.shenqing_diqu,item.getArea_small());
        helper.setText(R.id.shenqing_danhao,item.getApply_code());
        helper.setText(R.id.shenqing_ren,item.getApply_man_name());
        helper.setText(R.id.shenqing_leixing,item.getFlower_name());
        helper.setText(R.id.shenqing_shijian,item.getStart_time());
        helper.setText(R.id.shenqing_jine,item.getApply_amt());
    }

}
