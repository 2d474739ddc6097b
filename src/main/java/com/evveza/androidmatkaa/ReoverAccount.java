/*
 * Checks the OTP and new password fields, then posts mobile, otp and password to the
 * reset_password endpoint. A reply with "success": true clears the task stack and opens login.
 * resendOtp sends again through OTPVerification.sendOtp with type "forgot", so the same 30 s hold
 * applies to this screen's label.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import java.util.HashMap;
import java.util.Map;

import app.click.ClickDispatcher;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;

/**
 * Sets a new password with the OTP that ForgotPassword had sent to the "mobile" extra; the OTP can
 * be sent again after the wait (ClickDispatcher case 12).
 */
public class ReoverAccount extends BaseActivity {
    public TextView resendView;
    private String mobile;
    private EditText otpInput;
    private EditText passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_account);
        mobile = getIntent().getStringExtra("mobile");
        otpInput = findViewById(R.id.otp);
        passwordInput = findViewById(R.id.password);
        resendView = findViewById(R.id.resend);
        resendView.setOnClickListener(new ClickDispatcher(12, this));
        findViewById(R.id.submit).setOnClickListener(v -> resetPassword());
        // Starts the 30 s countdown on the label at once without sending anything, so resend is
        // held from the moment the screen opens.
        OTPVerification.holdResend(resendView);
    }

    public void resendOtp() {
        OTPVerification.sendOtp(this, mobile, "forgot", resendView);
    }

    private void resetPassword() {
        // The OTP must be exactly four characters, counted untrimmed. Each check returns on
        // failure, so only the first failing field shows an error.
        if (otpInput.getText().length() != 4) {
            otpInput.setError("Enter OTP");
            return;
        }
        if (passwordInput.getText().length() == 0) {
            passwordInput.setError("Enter valid password");
            return;
        }
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + "reset_password", response -> {
            if (OTPVerification.succeeded(this, response)) {
                Toast.makeText(this, "Password updated successfully", Toast.LENGTH_SHORT).show();
                // NEW_TASK with CLEAR_TASK drops every activity below, so back from login cannot
                // return to this flow.
                startActivity(new Intent(this, login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so it sends the text the
                // fields hold at that moment.
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("otp", otpInput.getText().toString());
                params.put("password", passwordInput.getText().toString());
                return params;
            }
        });
    }
}
