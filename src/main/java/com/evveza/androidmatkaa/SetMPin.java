/*
 * Loads the layout, opens the private "cuevasoft" preferences and finds the PIN field, keeping
 * both in public fields; the submit tap goes to a ClickDispatcher built with this activity.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.listeners.BaseActivity;

/**
 * Sets the 4-digit MPIN that unlocks the app (ClickDispatcher case 13).
 */
public class SetMPin extends BaseActivity {
    public SharedPreferences preferences;
    public EditText pinInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_mpin);
        // The same preference file that Settings and WithdrawDetails open.
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        pinInput = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(13, this));
    }
}
