/*
 * Binds each CunBillNumberBean to an adapter_cun_bill_number row, showing the area name beside its
 * count.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.CunBillNumberBean;

public class CunBillNumberAdapter extends BaseQuickAdapter<CunBillNumberBean,BaseViewHolder>{

    public CunBillNumberAdapter(Context context, @Nullable List<CunBillNumberBean> data) {
        super(R.layout.adapter_cun_bill_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CunBillNumberBean item) {
        helper.setText(R.id.cun_name,item.getArea_small());
        // Appending an empty string hands setText a string, so a numeric count is shown as digits
        // and not taken as a string resource id.
        helper.setText(R.id.number,item.getNUM()+"");
    }
}
