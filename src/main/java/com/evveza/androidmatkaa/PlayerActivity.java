/*
 * Parses the intent's "video_url" extra as a Uri, gives it to the layout's VideoView and starts
 * playback at once, with no controls or listeners attached.
 */
package com.evveza.androidmatkaa;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.rana567.live.R;

import app.listeners.BaseActivity;

/**
 * Plays the video at the "video_url" it is started with.
 */
public class PlayerActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        VideoView video = findViewById(R.id.video);
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        video.start();
    }
}
