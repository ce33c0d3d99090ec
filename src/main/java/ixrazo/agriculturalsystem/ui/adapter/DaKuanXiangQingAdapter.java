/*
 * Shows one payee per adapter_dakuan_list row: convert copies the RealAccountBean's name, amount,
 * phone, card number, bank name and remarks straight into six text views, with no formatting.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.RealAccountBean;

public class DaKuanXiangQingAdapter extends BaseQuickAdapter<RealAccountBean,BaseViewHolder>{

    public DaKuanXiangQingAdapter( Context context,@Nullable List<RealAccountBean> data) {
        super(R.layout.adapter_dakuan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealAccountBean item) {
        // Every field is set on each bind, so a recycled row keeps no text from its previous item.
        // The amount is shown exactly as the bean returns it.
        helper.setText(R.id.shoukuan_name,item.getPay_User_name());
        helper.setText(R.id.shoukuan_money,item.getPay_amt());
        helper.setText(R.id.shoukuan_phone,item.getPay_user_phone());
        helper.setText(R.id.shoukuan_account_number,item.getPay_user_card_no());
        helper.setText(R.id.account_number_bank,item.getPay_user_bank_name());
        helper.setText(R.id.shoukuan_remarks,item.getRemarks());
    }
}
