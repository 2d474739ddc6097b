package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.PassbookAdapter;
import app.listeners.PassbookEntry;
import app.wallet.WalletHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/** Every credit and debit of the wallet with the balance before and after; bid rows expand to their details. */
public class passbook extends BaseActivity {
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_list);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 19));
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new ActionClickListener2(this, 9, dialog));
        WalletHelper.send(this, "passbook", new HashMap<>(), response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (!json.has("data")) {
                    AppHelper.showErrorDialog(this, json);
                    return;
                }
                ArrayList<String> dates = new ArrayList<>(), amounts = new ArrayList<>(), types = new ArrayList<>(),
                        remarks = new ArrayList<>(), before = new ArrayList<>(), after = new ArrayList<>();
                ArrayList<PassbookEntry> entries = new ArrayList<>();
                JSONArray data = json.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    dates.add(row.getString("date"));
                    amounts.add(row.getString("amount"));
                    types.add(row.getString("type"));
                    remarks.add(row.getString("remark"));
                    before.add(row.getString("before"));
                    after.add(row.getString("after"));
                    entries.add(new PassbookEntry(row));
                }
                RecyclerView recycler = findViewById(R.id.recycler);
                recycler.setLayoutManager(new LinearLayoutManager(this));
                recycler.setAdapter(new PassbookAdapter(this, dates, amounts, types, remarks, before, after, entries));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show());
    }
}
