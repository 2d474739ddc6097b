package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import com.rana567.live.R;

import app.listeners.BaseActivity;

/**
 * Shows the chart page at the "href" it is started with.
 */
public class charts extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(getIntent().getStringExtra("href"));
    }
}
