/*
 * Loads one image URL taken from the intent into the image view with Glide.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ixrazo.agriculturalsystem.R;

/**
 * 查看大图：IMAGEURL 一张，或 image_list 中的第 position 张
 */
public class PhotoViewActivity extends AppCompatActivity {

    @BindView(R.id.photo_view)
    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("IMAGEURL");
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("image_list");
        // A list, when present, wins over IMAGEURL; position defaults to 0 and must fall inside
        // the list, or get throws.
        if (imageList != null) {
            url = imageList.get(getIntent().getIntExtra("position", 0));
        }
        // If neither extra is present, url is null and Glide is given a null model.
        Glide.with(this).load(url).into(photoView);
    }
}
