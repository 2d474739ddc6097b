/*
 * Signs in a user with a mobile number and password, and routes the recovery, sign-up and support
 * links to shared dispatcher listeners by code. signIn checks the fields, shows a LoadingDialog
 * and POSTs mobile and password to the login endpoint through Volley. On a successful reply it
 * stores the mobile, a login flag and the api_token as the session in the "cuevasoft" preferences.
 * It then opens SetMPin and finishes this screen. A LoginLayoutListener on the root's global
 * layout receives both the root and the form views.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;
import app.listeners.LoginLayoutListener;

/**
 * The entry screen for a user with no session: sign-in with mobile and password, and links to
 * password recovery, sign-up and support.
 */
public class login extends BaseActivity {
    private EditText mobileInput;
    private EditText passwordInput;
    private LoadingDialog progressDialog;

    /** Moves view up by the part of it the keyboard covers (offset below 0), or back with 0. */
    public static void shiftView(login activity, View view, int offset) {
        // Only view and offset affect the result: offset becomes the vertical translation in
        // pixels directly. For example, -120 lifts the view by 120 px and 0 puts it back.
        view.setTranslationY(offset);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        View root = findViewById(R.id.root);
        // A global layout listener is called on layout changes of the view tree, which includes
        // the keyboard opening or closing.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new LoginLayoutListener(this, root, findViewById(R.id.form)));
        findViewById(R.id.forgot).setOnClickListener(new ClickDispatcher(25, this));
        findViewById(R.id.recover).setOnClickListener(new ActionClickListener(this, 17));
        findViewById(R.id.register).setOnClickListener(new DispatchClickListener(22, this));
        findViewById(R.id.support).setOnClickListener(new ClickDispatcher2(20, this));
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        findViewById(R.id.submit).setOnClickListener(v -> signIn());
    }

    /** Checks mobile, then password (only the first failing field gets an error), then signs in. */
    private void signIn() {
        String mobile = mobileInput.getText().toString();
        String password = passwordInput.getText().toString();
        // Only the length is checked: "9876543210" passes and "98765" fails. Whether the
        // characters are digits is not tested here.
        if (mobile.length() != 10) {
            mobileInput.setError("Enter valid mobile number");
            return;
        } else if (password.isEmpty()) {
            passwordInput.setError("Enter valid password");
            return;
        }
        // A new dialog is created for each attempt and kept in a field, so both the response and
        // the error callbacks can hide it.
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // Volley delivers both callbacks on the main thread, which is why they can update views
        // and show toasts directly.
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + "login", response -> {
            progressDialog.hideDialog();
            try {
                JSONObject json = new JSONObject(response);
                // optBoolean returns false when "success" is absent or not a boolean, so such a
                // reply is handled as a failure.
                if (!json.optBoolean("success")) {
                    AppHelper.showErrorDialog(this, json);
                    return;
                }
                // getString throws JSONException when api_token is missing. The catch below then
                // shows a toast and nothing is stored.
                getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("mobile", mobile).putString("login", "true")
                        .putString("session", json.getString("api_token")).apply();
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
                // finish removes the login screen from the back stack.
                startActivity(new Intent(getApplicationContext(), SetMPin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progressDialog.hideDialog();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                // The body is form-encoded from this map. It holds the mobile and password
                // captured when submit was tapped.
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("password", password);
                return params;
            }
        });
    }
}
