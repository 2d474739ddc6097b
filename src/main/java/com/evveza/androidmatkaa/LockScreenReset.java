package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.BaseActivity;

/**
 * Changes the MPIN after checking the old one (ClickDispatcher2 case 7), or logs out
 * (DispatchClickListener case 8).
 */
public class LockScreenReset extends BaseActivity {
    public SharedPreferences preferences;
    public EditText oldPinInput;
    public EditText newPinInput;
    public EditText confirmPinInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_reset);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        oldPinInput = findViewById(R.id.old_pin);
        newPinInput = findViewById(R.id.new_pin);
        confirmPinInput = findViewById(R.id.confirm_pin);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(7, this));
        findViewById(R.id.logout).setOnClickListener(new DispatchClickListener(8, this));
    }
}
