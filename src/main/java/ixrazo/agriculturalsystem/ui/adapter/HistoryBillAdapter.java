/*
 * Binds ApplyBean history entries into adapter_history_bill rows, writing code, title, date and
 * area as text and picking a status icon from the capital flag.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.ApplyBean;

public class HistoryBillAdapter extends BaseQuickAdapter<ApplyBean,BaseViewHolder> {

    public HistoryBillAdapter(Context context, @Nullable List<ApplyBean> data) {
        super(R.layout.adapter_history_bill,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApplyBean item) {
       // ShoppingCarlAdapter fills the same view ids of this layout from another bean type.
       helper.setText(R.id.apply_code,item.getCode());
       helper.setText(R.id.bill_title,item.getApplyTypeName());
       helper.setText(R.id.apply_date,item.getRocordTime());
       helper.setText(R.id.apply_area,item.getPname());
       // Calling equals on the literal lets a null flag fall through without throwing. A null or
       // unknown flag sets no icon, so a recycled row shows whatever icon its previous item had.
       if("A".equals(item.getCapitalFlag())){//    未提交 wtj
           helper.setImageResource(R.id.image,R.mipmap.wtj);
       }else if("B".equals(item.getCapitalFlag())){//    审批中 spz
          helper.setImageResource(R.id.image,R.mipmap.spz);
       }else if("C".equals(item.getCapitalFlag())){//    修改 xiugai
           helper.setImageResource(R.id.image,R.mipmap.xiugai);
       }else if("N".equals(item.getCapitalFlag())){//    退回 tuihui
           helper.setImageResource(R.id.image,R.mipmap.tuihui);
       }else if("Y".equals(item.getCapitalFlag())){//    审批通过 sptg
           helper.setImageResource(R.id.image,R.mipmap.sptg);
       }

    }
}
