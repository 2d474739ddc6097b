/*
 * Draw-times screen for one starline market. It puts the market extra in the title and binds the
 * four rate views, the two recyclers and the info popup into public fields. It wires back, chart,
 * history, info and close to their click handlers and sets the notification switch from the saved
 * "starline" flag. Last, it shows a loading dialog and posts the saved session and the market to
 * the starline endpoint. StarlineResponseListener and StarlineErrorListener get this screen, so
 * every field is bound before the request is queued.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import java.util.HashMap;
import java.util.Map;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;
import app.listeners.NotificationToggleListener;
import app.listeners.StarlineErrorListener;
import app.listeners.StarlineResponseListener;
import app.listeners.StarlineTimingsClickListener;

/**
 * The draws of a starline market with their results, its rates in a popup, links to its chart and
 * result history, and the switch for starline notifications.
 */
public class starline_timings extends BaseActivity {
    public SharedPreferences prefs;
    public LoadingDialog progressDialog;
    /**
     * Rate labels for single, single pana, double pana and triple pana, kept public for the reply
     * handler to fill.
     */
    public TextView singleRate;
    public TextView singlePanaRate;
    public TextView doublePanaRate;
    public TextView triplePanaRate;
    /**
     * One recycler for the draws, one for the results, both filled from the same reply.
     */
    public RecyclerView gamesRecycler;
    public RecyclerView resultsRecycler;
    /**
     * The rates popup that the info and close buttons act on.
     */
    public View infoPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_timings);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Local, not a field; the anonymous request below captures it for getParams.
        String market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
        singleRate = findViewById(R.id.single);
        singlePanaRate = findViewById(R.id.single_pana);
        doublePanaRate = findViewById(R.id.double_pana);
        triplePanaRate = findViewById(R.id.triple_pana);
        gamesRecycler = findViewById(R.id.recycler);
        resultsRecycler = findViewById(R.id.results);
        infoPopup = findViewById(R.id.info_popup);
        // Back and chart share one listener class, told apart by kind 0 and 1.
        findViewById(R.id.back).setOnClickListener(new StarlineTimingsClickListener(this, 0));
        findViewById(R.id.chart).setOnClickListener(new StarlineTimingsClickListener(this, 1));
        findViewById(R.id.history).setOnClickListener(new ClickDispatcher2(23, this));
        findViewById(R.id.info).setOnClickListener(new DispatchClickListener(26, this));
        findViewById(R.id.close).setOnClickListener(new ClickDispatcher(28, this));
        Switch notify = findViewById(R.id.notify);
        // Calling equals on the literal keeps a missing preference (null) from throwing. Any value
        // but "1" leaves the switch off.
        notify.setChecked("1".equals(prefs.getString("starline", null)));
        // Attached after the initial setChecked, so restoring the saved state does not fire the
        // toggle handler.
        notify.setOnCheckedChangeListener(new NotificationToggleListener(this, 1));
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // A POST, so Volley sends the map from getParams as the form body.
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + "starline",
                new StarlineResponseListener(this), new StarlineErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Read when Volley builds the body, not at onCreate; null when no session is
                // saved.
                params.put("session", prefs.getString("session", null));
                params.put("market", market);
                return params;
            }
        });
    }
}
