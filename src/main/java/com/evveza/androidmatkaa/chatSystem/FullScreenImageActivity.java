package com.evveza.androidmatkaa.chatSystem;

import android.os.Bundle;

import app.listeners.ActionClickListener;

import com.rana567.live.R;

/**
 * A chat image full screen (the "image_url" extra), with a close button.
 */
public class FullScreenImageActivity extends ImageViewerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.closeButton).setOnClickListener(new ActionClickListener(this, 11));
    }
}
