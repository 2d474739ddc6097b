/*
 * Shows the balance label and, on each onResume, posts a WalletRequest to the wallet endpoint; its
 * response and error listeners are given this activity. The withdraw, transactions and played
 * buttons and the lock prompt are routed to listener objects built with this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.listeners.ActionClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.WalletRequest;
import app.wallet.WalletHelper;
import app.wallet.WalletErrorListener;
import app.wallet.WalletResponseListener;

/** The balance, asked for again each time the screen shows, with links to withdraw, transactions and bids. */
public class Wallet extends BaseActivity {
    public ActivityResultLauncher lockScreenLauncher;
    public TextView balanceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        balanceText = findViewById(R.id.balance);
        findViewById(R.id.withdraw).setOnClickListener(new ClickDispatcher2(12, this));
        findViewById(R.id.transactions).setOnClickListener(new ClickDispatcher(17, this));
        findViewById(R.id.played).setOnClickListener(new ActionClickListener(this, 8));
        // Registered in onCreate, which comes before the activity starts, as
        // registerForActivityResult requires.
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 6, dialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label from AppHelper shows at once, before the network reply arrives.
        balanceText.setText(AppHelper.getWalletLabel(this));
        // A new request queue is made on every resume.
        Volley.newRequestQueue(getApplicationContext()).add(new WalletRequest(this, AppHelper.API_URL + "wallet",
                new WalletResponseListener(this), new WalletErrorListener(this)));
    }
}
