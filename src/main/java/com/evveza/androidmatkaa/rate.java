/*
 * Shows a LoadingDialog and queues a RateSessionRequest to game_rates, with the reply and any
 * failure handled by listeners built with this activity. If LockApplication.locked is set, it also
 * shows a dialog asking for the MPIN, and that dialog's close button goes to ClickHandler with
 * code 16. The rates request is sent whether or not the app is locked.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.common.Helpers;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.LoadingDialog;
import app.listeners.LockApplication;
import app.listeners.RateErrorListener;
import app.listeners.RateResponseListener;
import app.listeners.RateSessionRequest;

/**
 * Shows the game rates.
 */
public class rate extends BaseActivity {
    public LoadingDialog progressDialog;
    public TextView ratesText;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // The launcher is registered in onCreate because registration must happen before the
        // activity starts.
        lockScreenLauncher = registerForActivityResult(result -> { });
        ratesText = findViewById(R.id.text);
        (progressDialog = new LoadingDialog(this)).show();
        Volley.newRequestQueue(getApplicationContext()).add(new RateSessionRequest(this, AppHelper.API_URL + "game_rates",
                new RateResponseListener(this), new RateErrorListener(this)));
        if (LockApplication.locked) {
            // Inflating with a null parent ignores the layout's root layout parameters, which is
            // the usual way to build a dialog's content view.
            View view = getLayoutInflater().inflate(R.layout.msg_dialog_error, null);
            AlertDialog dialog = Helpers.createDialog(view.findViewById(R.id.msg), "Enter your MPIN to continue", new AlertDialog.Builder(this), view, false);
            view.findViewById(R.id.close).setOnClickListener(new ClickHandler(this, 16, dialog));
            dialog.show();
        }
    }
}
