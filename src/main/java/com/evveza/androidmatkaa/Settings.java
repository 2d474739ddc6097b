/*
 * Each switch starts from the value stored under its topic key in the "cuevasoft" preferences, and
 * its changes go to a listener built with this activity. The three buttons hand their taps to
 * dispatcher objects.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Switch;

import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.NotificationToggleListener;
import app.listeners.ToggleSubscriptionListener;

/**
 * Notification switches for the "starline" and "all" topics, the support link and shortcuts to
 * bids and funds.
 */
public class Settings extends BaseActivity {
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        Switch starline = findViewById(R.id.starline_notification);
        // Only the exact string "1" turns a switch on; a missing key reads as null and leaves it
        // off.
        starline.setChecked("1".equals(prefs.getString("starline", null)));
        // The start state is set before the listener is attached, so setting it does not fire a
        // change.
        starline.setOnCheckedChangeListener(new NotificationToggleListener(this, 0));
        Switch all = findViewById(R.id.all_notification);
        all.setChecked("1".equals(prefs.getString("all", null)));
        all.setOnCheckedChangeListener(new ToggleSubscriptionListener(this, 2));
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher(14, this));
        findViewById(R.id.funds).setOnClickListener(new DispatchClickListener(10, this));
        findViewById(R.id.support).setOnClickListener(new ClickDispatcher2(11, this));
    }
}
