/*
 * Game rates screen with a side menu. On create it wires menu, passbook and chart to
 * GameRatesClickListener cases 0 to 2, and funds, settings and videos to
 * GameRatesMenuClickListener cases 0 to 2. It then requests the rates, whose reply and failure go
 * to their own listeners holding this activity. If the app is marked locked it asks for the MPIN,
 * and the back key asks before exiting; both prompts go through showDialog.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.common.Helpers;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.DialogActionClickListener;
import app.listeners.GameRatesClickListener;
import app.listeners.GameRatesErrorListener;
import app.listeners.GameRatesMenuClickListener;
import app.listeners.GameRatesRequest;
import app.listeners.GameRatesResponseListener;
import app.listeners.LockApplication;

/**
 * Game rates with a side menu (funds, settings, videos), passbook and chart shortcuts.
 */
public class game_Rates extends BaseActivity {
    public DrawerLayout drawerLayout;
    public TextView ratesText;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rates);
        // Registered during onCreate, before the activity starts, so registration is allowed; the
        // result is ignored.
        lockScreenLauncher = registerForActivityResult(result -> { });
        drawerLayout = findViewById(R.id.drawer);
        ratesText = findViewById(R.id.text);
        findViewById(R.id.menu).setOnClickListener(new GameRatesClickListener(this, 0));
        findViewById(R.id.passbook).setOnClickListener(new GameRatesClickListener(this, 1));
        findViewById(R.id.chart).setOnClickListener(new GameRatesClickListener(this, 2));
        findViewById(R.id.funds).setOnClickListener(new GameRatesMenuClickListener(this, 0));
        findViewById(R.id.settings).setOnClickListener(new GameRatesMenuClickListener(this, 1));
        findViewById(R.id.videos).setOnClickListener(new GameRatesMenuClickListener(this, 2));
        // Uses the application context for the queue; the rates text is filled by
        // GameRatesResponseListener, not here.
        Volley.newRequestQueue(getApplicationContext()).add(new GameRatesRequest(this, AppHelper.API_URL + "game_rates",
                new GameRatesResponseListener(this), new GameRatesErrorListener(this)));
        // The flag is read only here, after the rates request is queued, so the request runs
        // whether or not the MPIN prompt opens.
        if (LockApplication.locked) {
            showDialog("Enter your MPIN to continue", 13);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; it only opens the exit
        // prompt.
        showDialog("Exit app?", 6);
    }

    /** Case 13 goes to the lock screen (ClickHandler), case 6 closes the app (DialogActionClickListener). */
    private void showDialog(String message, int action) {
        View view = getLayoutInflater().inflate(R.layout.msg_dialog_error, null);
        // The last argument is true only for the exit prompt, case 6.
        AlertDialog dialog = Helpers.createDialog(view.findViewById(R.id.msg), message, new AlertDialog.Builder(this), view, action == 6);
        view.findViewById(R.id.close).setOnClickListener(action == 6
                ? new DialogActionClickListener(this, 6, dialog) : new ClickHandler(this, 13, dialog));
        dialog.show();
    }
}
