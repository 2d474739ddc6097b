package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.click.ClickDispatcher2;
import app.listeners.ClickHandler;

/**
 * The games of a market picked on the main screen (see games); back closes it.
 */
public class GameSelection extends games {
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(com.rana567.live.R.id.back).setOnClickListener(new ClickDispatcher2(5, this));
        lockScreenLauncher = registerForActivityResult(result -> {
        });
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 2, dialog));
    }
}
