/*
 * Collects the mobile, name and password. Submit goes to DispatchClickListener with code 24, and
 * the login link goes to ClickDispatcher with code 26. otpLauncher is registered in onCreate. When
 * it gets RESULT_OK, it opens LoginUsername with the three typed values and finishes this screen.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.click.DispatchClickListener;
import app.listeners.BaseActivity;

/**
 * Takes mobile, name and password; once OTPVerification returns RESULT_OK for the mobile, the user
 * picks a username on LoginUsername, which registers the account.
 */
public class signup extends BaseActivity {
    public EditText mobileInput;
    public EditText nameInput;
    public EditText passwordInput;
    public ActivityResultLauncher otpLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        // The launcher callback is untyped here, so the result is cast to ActivityResult. Any
        // result other than RESULT_OK leaves this screen open with its fields as they were.
        otpLauncher = registerForActivityResult(result -> {
            if (((ActivityResult) result).getResultCode() == RESULT_OK) {
                // The three values are read from the inputs when the result arrives, not when the
                // OTP screen was launched.
                startActivity(new Intent(this, LoginUsername.class)
                        .putExtra("mobile", mobileInput.getText().toString())
                        .putExtra("name", nameInput.getText().toString())
                        .putExtra("password", passwordInput.getText().toString()));
                finish();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(24, this));
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher(26, this));
    }
}
