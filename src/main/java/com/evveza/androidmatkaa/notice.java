/*
 * Queues a NoticeRequest to the notice endpoint on creation. The reply goes to
 * NoticeResponseListener and failures go to NoticeErrorListener, both built with this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.common.NoticeResponseListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.NoticeRequest;
import app.media.NoticeErrorListener;

/**
 * Shows the notice the backend holds.
 */
public class notice extends BaseActivity {
    public TextView noticeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // noticeText is bound before the request is queued, so it is already set whenever a reply
        // arrives.
        noticeText = findViewById(R.id.text);
        Volley.newRequestQueue(getApplicationContext()).add(new NoticeRequest(this, AppHelper.API_URL + "notice",
                new NoticeResponseListener(this), new NoticeErrorListener(this)));
    }
}
