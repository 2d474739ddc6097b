/*
 * Funds menu: five entries, each opening its own screen. Four go through shared dispatcher
 * listeners chosen by class and case number, and the ledger opens through a direct intent.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import com.rana567.live.R;

import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/** The funds menu: withdraw requests, deposit history, bids, passbook and ledger. */
public class funds extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);
        // Case 17 appears on two listener classes; each class reads its own case numbers.
        findViewById(R.id.withdraw_requests).setOnClickListener(new ClickDispatcher2(17, this));
        findViewById(R.id.deposit_history).setOnClickListener(new DispatchClickListener(17, this));
        findViewById(R.id.my_bids).setOnClickListener(new DispatchClickListener(2, this));
        findViewById(R.id.passbook).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.ledger).setOnClickListener(v -> startActivity(new Intent(this, ledger.class)));
    }
}
