/*
 * Starts password recovery by mobile number. A ten character number is sent as an OTP request with
 * purpose "forgot". A successful reply opens ReoverAccount with the same number and closes this
 * screen. Failures go to ForgotPasswordErrorListener.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.BaseActivity;
import app.listeners.ForgotPasswordErrorListener;
import app.listeners.LoadingDialog;

/**
 * Sends a recovery OTP to a registered mobile and opens ReoverAccount to enter it.
 */
public class ForgotPassword extends BaseActivity {
    public LoadingDialog progressDialog;
    public Context activityContext;
    private EditText mobileInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        activityContext = this;
        mobileInput = findViewById(R.id.mobile);
        findViewById(R.id.submit).setOnClickListener(v -> sendOtp());
    }

    private void sendOtp() {
        String mobile = mobileInput.getText().toString();
        // Any length other than ten is refused on the field itself and no request is sent.
        if (mobile.length() != 10) {
            mobileInput.setError("Enter valid mobile number");
            return;
        }
        // A new loading dialog is made for each attempt.
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        Volley.newRequestQueue(getApplicationContext()).add(OTPVerification.otpRequest(mobile, "forgot", response -> {
            // The dialog is hidden before the reply is checked, so it closes on failure replies
            // too.
            progressDialog.hideDialog();
            if (OTPVerification.succeeded(this, response)) {
                startActivity(new Intent(this, ReoverAccount.class).putExtra("mobile", mobile));
                // Finishing here keeps back from returning to the number entry.
                finish();
            }
        }, new ForgotPasswordErrorListener(this)));
    }
}
