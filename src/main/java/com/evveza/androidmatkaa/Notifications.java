package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.listeners.ActionClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.NotificationHistoryAdapter;

/**
 * The history of notifications sent to the user.
 */
public class Notifications extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_list);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 3));
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + "notifications", this::showHistory, null) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    private void showHistory(String response) {
        ArrayList<String> dates = new ArrayList<>(), messages = new ArrayList<>(), titles = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                dates.add(item.getString("date"));
                messages.add(item.getString("message"));
                titles.add(item.getString("title"));
            }
            recyclerView.setAdapter(new NotificationHistoryAdapter(dates, messages, titles));
        } catch (JSONException e) {
            try {
                AppHelper.showErrorDialog(this, new JSONObject(response));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }
}
