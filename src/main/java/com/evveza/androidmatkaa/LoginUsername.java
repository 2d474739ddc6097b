package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.listeners.BaseActivity;
import app.listeners.LetterDigitInputFilter;

/**
 * Last sign-up step: the user picks a username (letters only) and ClickDispatcher case 9 registers
 * the account for the verified "mobile" extra.
 */
public class LoginUsername extends BaseActivity {
    public String mobileNumber;
    public EditText usernameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_username);
        mobileNumber = getIntent().getStringExtra("mobile");
        usernameInput = findViewById(R.id.username);
        usernameInput.setFilters(new InputFilter[] {new LetterDigitInputFilter(0)});
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(9, this));
    }
}
