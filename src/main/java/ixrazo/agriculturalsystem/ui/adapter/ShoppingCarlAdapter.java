/*
 * Reuses the history bill row layout to list ApplyBean2 entries, filling code, title, record date
 * and area name from that bean's own getters.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.ApplyBean2;

public class ShoppingCarlAdapter extends BaseQuickAdapter<ApplyBean2,BaseViewHolder> {

    public ShoppingCarlAdapter(Context context, @Nullable List<ApplyBean2> data) {
        super(R.layout.adapter_history_bill,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApplyBean2 item) {
       helper.setText(R.id.apply_code,item.getPu_Code());
       helper.setText(R.id.bill_title,item.getPu_Title());
       helper.setText(R.id.apply_date,item.getRecord_date());
       helper.setText(R.id.apply_area,item.getAName());
       // Every row gets the in-approval icon whatever the item holds, since no status field is
       // read here.
       helper.setImageResource(R.id.image,R.mipmap.spz);
    }
}
