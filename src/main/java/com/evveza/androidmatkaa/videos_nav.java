/*
 * Videos screen. It binds the recycler and the empty-text view and creates the loading dialog.
 * When LockApplication.locked is set, it first launches LockScreen through a ResultDispatcher of
 * kind 2; otherwise it calls handleResultOk at once. handleResultOk shows the dialog and posts the
 * saved session to the videos endpoint. It passes this screen to VideosResponseListener and
 * VideosErrorListener, which can reach recyclerView, emptyText and progressDialog through it.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import java.util.HashMap;
import java.util.Map;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;
import app.listeners.LockApplication;
import app.listeners.ResultDispatcher;
import app.listeners.VideosErrorListener;
import app.listeners.VideosResponseListener;

/**
 * The list of videos; a locked app asks for the MPIN before loading it.
 */
public class videos_nav extends BaseActivity {
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    /**
     * Public view for the reply handlers, separate from the recycler, for the case of no videos.
     */
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_nav);
        recyclerView = findViewById(R.id.recycler);
        emptyText = findViewById(R.id.empty);
        // Created before either branch, so handleResultOk can show it whether it runs now or after
        // the unlock.
        progressDialog = new LoadingDialog(this);
        if (LockApplication.locked) {
            // Registered and launched at once; the launcher is not kept, and the dispatcher
            // receives the lock screen's result.
            registerForActivityResult(new ResultDispatcher(this, 2)).launch(new Intent(this, LockScreen.class));
        } else {
            // An unlocked app skips LockScreen and loads straight away.
            handleResultOk();
        }
    }

    /** Loads the list (after the MPIN was given when the app was locked). */
    public void handleResultOk() {
        // Shown before queuing; the reply or error listener gets this screen and can close it.
        progressDialog.show();
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + "videos",
                new VideosResponseListener(this), new VideosErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Reads the preference when the body is built, so it sends the session saved at
                // that moment, or null if none.
                params.put("session", getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }
}
