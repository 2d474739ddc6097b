/*
 * Starline markets screen. It titles the shared market layout, keeps its games container as
 * marketsLayout and shows a loading dialog. It then queues one StarlineMarketsRequest to the
 * starline-markets endpoint, passing this screen to the request, its response listener and its
 * error listener. progressDialog and marketsLayout are public and set before queuing, so those
 * handlers can reach them through the screen. The wallet lock prompt uses
 * DialogActionClickListener kind 11.
 */
package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.DialogActionClickListener;
import app.listeners.LoadingDialog;
import app.listeners.NavClickListener;
import app.listeners.StarlineMarketsErrorListener;
import app.listeners.StarlineMarketsRequest;
import app.listeners.StarlineMarketsResponseListener;

/**
 * The starline markets with their last result; a market opens its draw times.
 */
public class starline_markets extends BaseActivity {
    /**
     * Public so the request's listeners can close it; this screen only creates and shows it.
     */
    public LoadingDialog progressDialog;
    public LinearLayout marketsLayout;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        ((TextView) findViewById(R.id.title)).setText("Starline markets");
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
        // The same games container starline_games fills with buttons, kept here as the place for
        // the market list.
        marketsLayout = findViewById(R.id.games);
        lockScreenLauncher = registerForActivityResult(result -> {
        });
        progressDialog = new LoadingDialog(this);
        // Shown before the request is queued, so it covers the whole wait for the reply.
        progressDialog.show();
        Volley.newRequestQueue(getApplicationContext()).add(new StarlineMarketsRequest(this, AppHelper.API_URL + "starline-markets",
                new StarlineMarketsResponseListener(this), new StarlineMarketsErrorListener(this)));
        WalletHelper.lockPrompt(this, dialog -> new DialogActionClickListener(this, 11, dialog));
    }
}
