/*
 * Posts the "type" extra to the results endpoint through WalletHelper and shows the reply as rows
 * of date, market and result.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.rana567.live.R;

import app.listeners.BaseActivity;
import app.wallet.WalletHelper;

import java.util.HashMap;

/** Past results of the markets the "type" extra names: "starline", else the main markets. */
public class ResultHistory extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rows);
        HashMap<String, String> fields = new HashMap<>();
        // String.valueOf sends a missing extra as the text "null", not a null value.
        fields.put("type", String.valueOf(getIntent().getStringExtra("type")));
        WalletHelper.send(this, "results", fields, response -> WalletHelper.showRows(this, response, "date", "market", "result"),
                WalletHelper.offline(this));
    }
}
