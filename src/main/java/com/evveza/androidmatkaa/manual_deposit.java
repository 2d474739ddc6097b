/*
 * On creation, wires the back button to ActionClickListener with code 18 and queues a
 * ManualDepositRequest to the manual-deposit endpoint. The reply and any failure are handled by
 * the two listeners, each built with this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.ActionClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ManualDepositErrorListener;
import app.listeners.ManualDepositRequest;
import app.listeners.ManualDepositResponseListener;

/** Shows where to pay a deposit by hand, as the server tells it. */
public class manual_deposit extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_deposit);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 18));
        // The request is queued only once, in onCreate; nothing in this class sends it again.
        Volley.newRequestQueue(getApplicationContext()).add(new ManualDepositRequest(this, AppHelper.API_URL + "manual-deposit",
                new ManualDepositResponseListener(this), new ManualDepositErrorListener(this)));
    }
}
