/*
 * Checks that the new password is not empty and matches its confirmation, then shows a
 * LoadingDialog. It POSTs the stored session token and the new password to update_password. The
 * reply goes to PasswordUpdateResponseListener and failures to ProfileErrorListener, both built
 * with this activity. progressDialog is not hidden anywhere in this class, so closing it is left
 * to those listeners.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import java.util.HashMap;
import java.util.Map;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;
import app.listeners.PasswordUpdateResponseListener;
import app.listeners.ProfileErrorListener;

/**
 * Changes the signed-in user's password; the reply goes to PasswordUpdateResponseListener.
 */
public class profile extends BaseActivity {
    public LoadingDialog progressDialog;
    public EditText passwordInput;
    public EditText confirmPasswordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        passwordInput = findViewById(R.id.password);
        confirmPasswordInput = findViewById(R.id.confirm_password);
        findViewById(R.id.submit).setOnClickListener(v -> updatePassword());
    }

    /**
     * The checks run in order and stop at the first failure, so only one field shows an error. For
     * example, "abc" with "abd" marks only the confirmation field.
     */
    private void updatePassword() {
        String password = passwordInput.getText().toString();
        if (password.isEmpty()) {
            passwordInput.setError("Enter valid password");
            return;
        }
        // When both fields are empty, the empty check above fails first, so this comparison is
        // never reached.
        if (!password.equals(confirmPasswordInput.getText().toString())) {
            confirmPasswordInput.setError("Passwords do not match");
            return;
        }
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + "update_password",
                new PasswordUpdateResponseListener(this), new ProfileErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The token is read from "cuevasoft" when Volley builds the body. It is "" when no
                // session is stored.
                params.put("session", getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", ""));
                params.put("password", password);
                return params;
            }
        });
    }
}
