/*
 * Supplies UserBean items to a list whose rows inflate adapter_circlefriends.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.bean.UserBean;

public class CircleFriendsAdapter extends BaseQuickAdapter<UserBean,BaseViewHolder>{

    public CircleFriendsAdapter(Context context, @Nullable List<UserBean> data) {
        super(R.layout.adapter_circlefriends, data);
    }


    /**
     * convert reads nothing from the item, so each row shows only what the layout itself holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

    }
}
