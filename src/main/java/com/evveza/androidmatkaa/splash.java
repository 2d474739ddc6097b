/*
 * Launcher screen. It shows the splash layout, opens the "cuevasoft" preferences into prefs and
 * queues one GET to the config endpoint. SplashResponseListener handles the reply and gets this
 * screen. A failed request only shows a connection toast, so the app stays on the splash screen.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.SplashResponseListener;

/**
 * The launcher: asks the server for the app settings, and SplashResponseListener stores them and
 * opens the next screen.
 */
public class splash extends BaseActivity {
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set before the request is queued, so prefs is ready when the reply comes back to this
        // screen's listener.
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // The error lambda uses this screen as the toast context. Nothing is retried, so the user
        // must reopen the app to try again.
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.GET,
                AppHelper.API_URL + "config", new SplashResponseListener(this),
                error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }
}
