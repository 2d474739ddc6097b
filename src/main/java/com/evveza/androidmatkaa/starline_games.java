/*
 * Games screen for one starline draw. It titles the shared market layout with the market and
 * timing extras and adds two buttons: Single Digit Bulk (ActionClickListener kind 20) and DP Motor
 * (ClickDispatcher2 kind 22). It also sets up the wallet lock prompt with
 * DialogActionClickListener kind 10. The public list is the screen's shared number set:
 * onGameSelected refills it with the single digits and resetSelection with the double panas.
 */
package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher2;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.DialogActionClickListener;
import app.listeners.NavClickListener;

/**
 * The games of one starline draw: single digits in bulk and DP motor.
 */
public class starline_games extends BaseActivity {
    /**
     * Both come from the launching intent and stay null when the extra is missing; the title then
     * reads "null null", as Java string concatenation prints null.
     */
    public String market;
    public String timing;
    /** The numbers of the game being opened. */
    public final ArrayList<String> list = new ArrayList<>();
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText(market + " " + timing);
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
        games.addButton(this, "Single Digit Bulk", new ActionClickListener(this, 20));
        games.addButton(this, "DP Motor", new ClickDispatcher2(22, this));
        // Registered with a callback that does nothing, so whatever the launched screen returns is
        // dropped.
        lockScreenLauncher = registerForActivityResult(result -> {
        });
        WalletHelper.lockPrompt(this, dialog -> new DialogActionClickListener(this, 10, dialog));
    }

    /** The single digits, for the bulk game. */
    public void onGameSelected() {
        // Clearing first leaves only the chosen game's numbers; without it the single digits and
        // double panas would pile up together.
        list.clear();
        list.addAll(games.numbers("single"));
    }

    /** The double panas, for DP motor. */
    public void resetSelection() {
        // Same replace-in-place as onGameSelected, so switching games never mixes the two sets.
        list.clear();
        list.addAll(games.numbers("doublepatti"));
    }
}
