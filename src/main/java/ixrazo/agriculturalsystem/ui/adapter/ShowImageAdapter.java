/*
 * Shows attachment images one per adapter_show_fujian row. Each URL joins the base image address,
 * the current user's town and the attachment's file path, and Glide loads it into the row's view.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.bean.FuJianListBean;

public class ShowImageAdapter extends BaseQuickAdapter<FuJianListBean.DataBean,BaseViewHolder> {

    public ShowImageAdapter(Context context, @Nullable List<FuJianListBean.DataBean> data) {
        super(R.layout.adapter_show_fujian,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuJianListBean.DataBean item) {
        ImageView photoView = helper.getView(R.id.photo_view);
        // Unlike FileAdapter, this reads the file path field rather than a file name and logs
        // nothing; the town is read again on every bind.
        Glide.with(mContext)
                .load(UriUtils.image_url
                        +UserInfo.getUser().getTown()
                        +"/"
                        +item.getFile_path())
                .into(photoView);
    }
}
