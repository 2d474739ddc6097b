/*
 * Finds the idea field and hands the submit and back taps to dispatcher objects built with this
 * activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;

/**
 * Sends the user's idea to the backend.
 */
public class SubmitIdea extends BaseActivity {
    public EditText ideaInput;
    /**
     * Nothing in this class assigns loadingDialog, so it stays null until code elsewhere sets it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_idea);
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(12, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(16, this));
    }
}
