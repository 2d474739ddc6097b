package com.evveza.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.rana567.live.R;

import app.listeners.BaseActivity;

/**
 * Shown by splash when the server says an update is due: the "log" of the new version and its
 * "link", which opens the download.
 */
public class Update extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ((TextView) findViewById(R.id.log)).setText(getIntent().getStringExtra("log"));
        TextView link = findViewById(R.id.link);
        link.setText(getIntent().getStringExtra("link"));
        link.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getText().toString()))));
    }
}
