/*
 * Lists the Delhi markets behind a loading dialog and holds the switch for their result
 * notifications. The switch starts from the stored "delhi" preference, and its changes go to
 * ToggleSubscriptionListener. One request to the delhi-markets endpoint is queued with
 * ResponseDispatcher for the reply and ChatCategoryScreen for errors. Both are given this screen,
 * which exposes the dialog, the list and the launcher as public fields.
 */
package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.DelhiJodiSessionRequest;
import app.listeners.LoadingDialog;
import app.listeners.NavClickListener;
import app.listeners.ToggleSubscriptionListener;
import app.media.ChatCategoryScreen;
import app.media.ResponseDispatcher;

/**
 * The Delhi markets with their results and the time left to bid, and the switch for their result
 * notifications.
 */
public class DelhiJodiMarkets extends BaseActivity {
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        ((TextView) findViewById(R.id.title)).setText("Delhi markets");
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
        Switch notify = findViewById(R.id.notify);
        notify.setVisibility(View.VISIBLE);
        // The switch is on only when the preference is exactly "1"; an absent value is null and
        // leaves it off, without a null check.
        notify.setChecked("1".equals(getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("delhi", null)));
        notify.setOnCheckedChangeListener(new ToggleSubscriptionListener(this, 0));
        recyclerView = findViewById(R.id.recycler);
        // Its result callback does nothing.
        lockScreenLauncher = registerForActivityResult(result -> {
        });
        progressDialog = new LoadingDialog(this);
        // The dialog is shown before the request is queued, and nothing here hides it.
        progressDialog.show();
        Volley.newRequestQueue(getApplicationContext()).add(new DelhiJodiSessionRequest(this, AppHelper.API_URL + "delhi-markets",
                new ResponseDispatcher(0, this), new ChatCategoryScreen(15, this)));
        // lockPrompt is given a factory that builds a ClickHandler for the prompt's dialog.
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 1, dialog));
    }
}
