/*
 * Fetches the "home" data with a SessionRequest and leaves filling the list and handling failure
 * to the Bazar response and error listeners, both given this activity. A loading dialog is shown
 * before the request is queued. WalletHelper.lockPrompt is then called with a factory that wraps
 * the prompt's dialog in a ClickHandler.
 */
package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.BazarErrorListener;
import app.listeners.BazarResponseListener;
import app.listeners.ClickHandler;
import app.listeners.LoadingDialog;
import app.listeners.NavClickListener;
import app.listeners.SessionRequest;

/**
 * Every main market (bazar) with its times, result and status; a market opens its games.
 */
public class bazar extends BaseActivity {
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        ((TextView) findViewById(R.id.title)).setText("All markets");
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
        recyclerView = findViewById(R.id.recycler);
        // The registered callback ignores whatever result comes back.
        lockScreenLauncher = registerForActivityResult(result -> {
        });
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // Volley.newRequestQueue builds a fresh queue on every onCreate, for example each time the
        // activity is recreated.
        Volley.newRequestQueue(getApplicationContext()).add(new SessionRequest(this, AppHelper.API_URL + "home",
                new BazarResponseListener(this), new BazarErrorListener(this)));
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 8, dialog));
    }
}
