package com.evveza.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LockApplication;
import app.listeners.PlayedHistoryAdapter;
import app.listeners.ResultDispatcher;
import app.wallet.WalletHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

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
        WalletHelper.send(this, "bid-history", new HashMap<>(), response -> showBids(this, response),
                error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show());
    }

    /** Lists the bids of a bid-history reply in the screen's recycler; a reply without data goes to the error dialog. */
    static void showBids(Activity screen, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.has("data")) {
                AppHelper.showErrorDialog(screen, json);
                return;
            }
            ArrayList<String> dates = new ArrayList<>(), markets = new ArrayList<>(), amounts = new ArrayList<>(), numbers = new ArrayList<>(),
                    sessions = new ArrayList<>(), ids = new ArrayList<>(), games = new ArrayList<>(), statuses = new ArrayList<>();
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject bid = data.getJSONObject(i);
                dates.add(bid.getString("date"));
                markets.add(bid.getString("market"));
                amounts.add(bid.getString("amount"));
                numbers.add(bid.getString("number"));
                sessions.add(bid.getString("session"));
                ids.add(bid.getString("bid_id"));
                games.add(bid.getString("game"));
                statuses.add(bid.getString("status"));
            }
            RecyclerView recycler = screen.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(screen));
            recycler.setAdapter(new PlayedHistoryAdapter(dates, markets, amounts, numbers, sessions, ids, games, statuses));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
