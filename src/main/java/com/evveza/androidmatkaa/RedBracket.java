/*
 * Keeps bracket bids in three lists filled in step, so index i of numbers, amounts and types is
 * one bid. The add button runs addBracket, which checks the amount, appends ten jodis and
 * refreshes the list and totals through BetDialogs. The tabs, submit and the wallet lock prompt
 * are routed to listener objects given this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.listeners.ActionClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.BaseActivity;
import app.wallet.WalletHelper;

/**
 * Red bracket jodis: each add bids the full bracket (00, 11 ... 99) or the half bracket (05, 16 ...
 * 94 and their reverses) at the amount.
 */
public class RedBracket extends BaseActivity {
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String numbersJoined = "";
    public String typesJoined = "";
    public String marketName;
    public int totalAmount;
    public TextView firstTabButton;
    public TextView secondTabButton;
    public EditText amountInput;
    public RadioButton fullRadio;
    public RecyclerView betRecycler;
    public TextView totalBidsView;
    public TextView totalAmountView;
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts; its
     * result callback ignores the result.
     */
    public final ActivityResultLauncher lockScreenLauncher = registerForActivityResult(result -> {
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bracket);
        marketName = getIntent().getStringExtra("market");
        firstTabButton = findViewById(R.id.open);
        secondTabButton = findViewById(R.id.close);
        amountInput = findViewById(R.id.amount);
        fullRadio = findViewById(R.id.full);
        betRecycler = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        firstTabButton.setOnClickListener(new ActionClickListener(this, 5));
        secondTabButton.setOnClickListener(new ClickDispatcher2(10, this));
        findViewById(R.id.add).setOnClickListener(v -> addBracket());
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(11, this));
        // The lambda builds the listener for whatever dialog lockPrompt passes it.
        WalletHelper.lockPrompt(this, dialog -> new DialogActionClickListener(this, 1, dialog));
    }

    /** Adds the ten jodis of the chosen bracket at the entered amount. */
    void addBracket() {
        if (!BetDialogs.amountOk(this, amountInput)) {
            return;
        }
        for (int d = 0; d < 10; d++) {
            // The full bracket repeats the digit (d = 3 gives "33"); the half bracket pairs it
            // with the digit five higher mod 10 (d = 3 gives "38", d = 7 gives "72").
            numbers.add("" + d + (fullRadio.isChecked() ? d : (d + 5) % 10));
            amounts.add(amountInput.getText().toString());
            // Each bid gets an empty type; a second add appends ten more entries, even for the
            // same bracket.
            types.add("");
        }
        // The total is whatever showBids returns for the whole lists, not just the ten bids just
        // added.
        totalAmount = BetDialogs.showBids(this, betRecycler, totalBidsView, totalAmountView, numbers, amounts, types);
    }
}
