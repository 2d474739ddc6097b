/*
 * Confirmation screen after bids. It reuses the market layout with a fixed title and hides the
 * back button. Its single way on is a Continue button handled by ActionClickListener kind 21. The
 * market, is_open and is_close extras are kept in public fields on the screen. The wallet lock
 * prompt uses DialogActionClickListener kind 12.
 */
package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.rana567.live.R;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.DialogActionClickListener;

/**
 * Shown once bids are placed; continuing goes back to the market's games, or to the main screen
 * when no market was given.
 */
public class thankyou extends BaseActivity {
    public String market;
    public String isOpen;
    public String isClose;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        // Without the extra, market is the empty string rather than null, so readers can test it
        // with isEmpty without a null check.
        market = getIntent().hasExtra("market") ? getIntent().getStringExtra("market") : "";
        // Unlike market, these stay null when the extras are absent.
        isOpen = getIntent().getStringExtra("is_open");
        isClose = getIntent().getStringExtra("is_close");
        ((TextView) findViewById(R.id.title)).setText("Your bids have been placed");
        // Hidden, so Continue is the only way on from this screen.
        findViewById(R.id.back).setVisibility(View.GONE);
        games.addButton(this, "Continue", new ActionClickListener(this, 21));
        lockScreenLauncher = registerForActivityResult(result -> {
        });
        // Same lock prompt setup as the other game screens, with this screen's kind.
        WalletHelper.lockPrompt(this, dialog -> new DialogActionClickListener(this, 12, dialog));
    }
}
