/*
 * Fetches the chart markets with a plain Volley GET and hands the reply to
 * MarketsResponseListener, which receives this activity and so its name and type lists and its
 * recycler. The loading dialog covers the wait. On an error the dialog is only dismissed, with no
 * message shown.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import java.util.ArrayList;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;
import app.listeners.MarketsResponseListener;

/**
 * Lists the main, starline and jackpot markets; a row opens that market's chart.
 */
public class chart_menu extends BaseActivity {
    public LoadingDialog progressDialog;
    public final ArrayList<String> marketNames = new ArrayList<>();
    public final ArrayList<String> marketTypes = new ArrayList<>();
    public RecyclerView marketRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_menu);
        marketRecycler = findViewById(R.id.market_recycler);
        (progressDialog = new LoadingDialog(this)).show();
        // The error lambda reads the field, so the dialog must be assigned before the request is
        // queued.
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(AppHelper.API_URL + "chart_markets",
                new MarketsResponseListener(this), error -> progressDialog.dismiss()));
    }
}
