package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.rana567.live.R;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * Opened from the game rates menu; its back button closes it.
 */
public class Videos extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 7));
    }
}
