/*
 * Loads one attachment image per adapter_file row. The URL joins a base image address, the current
 * user's town and the file name, and Glide fetches it into the row's ImageView.
 */
package ixrazo.agriculturalsystem.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ixrazo.agriculturalsystem.R;
import ixrazo.agriculturalsystem.api.UriUtils;
import ixrazo.agriculturalsystem.app.UserInfo;
import ixrazo.agriculturalsystem.bean.FilesBean;

public class FileAdapter extends BaseQuickAdapter<FilesBean, BaseViewHolder> {
    public FileAdapter(Context context, @Nullable List<FilesBean> data) {
        super(R.layout.adapter_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilesBean item) {
        ImageView imageView = helper.getView(R.id.imageview);
        // The URL is logged before loading. For a town "T" and a file "a.jpg" it is image_url
        // followed by "T/a.jpg", and the town is read again on every bind.
        Log.i("-------------1", UriUtils.image_url + UserInfo.getUser().getTown() + "/" + item.getFile_name());
        Glide.with(mContext)
                .load(UriUtils.image_url + UserInfo.getUser().getTown() + "/" + item.getFile_name())
                .into(imageView);
    }
}
