/*
 * Shows one chat image full screen, taken from the "image_url" intent extra, and closes when the
 * image is tapped.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;


import app.common.Helpers;
import app.listeners.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rana567.live.R;

public class ImageViewerActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer_chat);
        
        String imageUrl = getIntent().getStringExtra("image_url");
        ImageView fullScreenImageView = findViewById(R.id.fullScreenImageView);
        
        // The "uploads/" prefix is dropped from the stored path before it is joined to the uploads
        // base, so "uploads/a.jpg" contributes just "a.jpg" and the segment is not doubled.
        // Without the extra, imageUrl is null and the replace call throws.
        String fullImageUrl = Helpers.concat(ChatApi.uploadsUrl("https://media.example/uploads/"), imageUrl.replace("uploads/", ""));
        Log.d("ImageViewerActivity", "Loading full screen image from: " + fullImageUrl);
        
        ((RequestBuilder) Glide.with(this)
                .load(fullImageUrl)
                .f())
                .into(fullScreenImageView);

        fullScreenImageView.setOnClickListener(v -> finish());
    }
}
