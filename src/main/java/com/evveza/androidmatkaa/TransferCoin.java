package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.rana567.live.R;

import app.listeners.BaseActivity;

/** Opened from the main menu; nothing more of it is known. */
public class TransferCoin extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
    }
}
