package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LedgerRequest;
import app.listeners.LockApplication;
import app.listeners.ResultDispatcher;

import callbacks.LedgerResponseListener;
import handlers.LedgerErrorListener;

/** The wallet day by day; while the app is locked it first asks for the MPIN. */
public class ledger extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rows);
        if (LockApplication.locked) {
            registerForActivityResult(new ResultDispatcher(this, 0)).launch(new Intent(this, LockScreen.class));
        } else {
            handleResultOk();
        }
    }

    /** Loads the ledger (after the MPIN was given when the app was locked). */
    public void handleResultOk() {
        Volley.newRequestQueue(getApplicationContext()).add(new LedgerRequest(this, AppHelper.API_URL + "ledger",
                new LedgerResponseListener(this), new LedgerErrorListener(this)));
    }
}
