package com.evveza.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rana567.live.R;

import app.listeners.BaseActivity;
import app.listeners.LockApplication;
import app.listeners.PlayedHistoryAdapter;
import app.listeners.ResultDispatcher;
import app.wallet.WalletHelper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The bids placed, newest first; while the app is locked it first asks for the MPIN. */
public class played extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        if (LockApplication.locked) {
            registerForActivityResult(new ResultDispatcher(this, 1)).launch(new Intent(this, LockScreen.class));
        } else {
            handleResultOk();
        }
    }

    /** Loads the bids (after the MPIN was given when the app was locked). */
    public void handleResultOk() {
        WalletHelper.send(this, "bid-history", new HashMap<>(), response -> showBids(this, response), WalletHelper.offline(this));
    }

    /** Lists the bids of a bid-history reply in the screen's recycler; a reply without data goes to the error dialog. */
    static void showBids(Activity screen, String response) {
        try {
            JSONArray data = WalletHelper.data(screen, response);
            if (data != null) {
                List<ArrayList<String>> c = WalletHelper.columns(data, "date", "market", "amount", "number", "session", "bid_id", "game", "status");
                WalletHelper.showList(screen, new PlayedHistoryAdapter(c.get(0), c.get(1), c.get(2), c.get(3), c.get(4), c.get(5), c.get(6), c.get(7)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
