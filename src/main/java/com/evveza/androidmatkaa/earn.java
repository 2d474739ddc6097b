/*
 * Referral screen: on create it builds the referral URL, wires submit and back to shared
 * dispatcher listeners by case number, and fetches the earn data straight away.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.listeners.ActionClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.EarnSessionRequest;
import app.listeners.LoadingDialog;
import app.media.ChatCategoryScreen;
import app.media.ResponseDispatcher;

/**
 * Shows the user's own referral code and applies a referral code they were given.
 */
public class earn extends BaseActivity {
    public EditText referralInput;
    public TextView codeText;
    public LoadingDialog progress;
    public String requestUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);
        // Built once and kept in a public field, where code holding only this activity can reach
        // it.
        requestUrl = AppHelper.API_URL + "referral";
        referralInput = findViewById(R.id.referral);
        codeText = findViewById(R.id.code);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(23, this));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 14));
        // Sent on create through a queue made from the application context. Success goes to
        // ResponseDispatcher case 1 and failure to ChatCategoryScreen case 17, both holding this
        // activity.
        Volley.newRequestQueue(getApplicationContext()).add(new EarnSessionRequest(this, AppHelper.API_URL + "earn",
                new ResponseDispatcher(1, this), new ChatCategoryScreen(17, this)));
    }
}
