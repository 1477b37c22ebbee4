package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ravikoradiya.zoomableimageview.ZoomableImageView;
import com.valrorio.winjigoteachermoe.R;

/** Shows the picture at the "imageUrl" extra (a URL or a local path) full screen, zoomable. */
public class ImagePreview extends BaseActivity {

    private ZoomableImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        imageView = findViewById(R.id.image_preview);
        findViewById(R.id.btn_close_preview).setOnClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(imageView);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return imageView;
    }
}
