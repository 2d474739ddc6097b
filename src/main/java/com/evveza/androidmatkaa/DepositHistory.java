package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.rana567.live.R;

import app.click.ClickDispatcher2;
import app.listeners.BaseActivity;

/** Only its back button is known; the deposit list itself is transactions with type "deposit". */
public class DepositHistory extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(4, this));
    }
}
