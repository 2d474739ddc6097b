/*
 * Full sangam bet screen: it reads the market and the allowed panna list, sends add through
 * ClickDispatcher2 case 16, and lets submit open the bet summary. Bids sit in three parallel
 * public lists with a running total, shared with that add handler. On create,
 * WalletHelper.lockPrompt receives a factory that builds a ClickHandler with case 12 for the
 * prompt's dialog.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher2;
import app.listeners.BaseActivity;
import app.listeners.BetHelper;
import app.listeners.ClickHandler;
import app.wallet.WalletHelper;

/** Full sangam: an open panna with a close panna, both from the list the market screen hands on. */
public class fullsangam extends BaseActivity {
    /**
     * Parallel lists: index i of each belongs to the same bid.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();
    public ArrayList<String> panaList;
    public String market;
    public int totalAmount;
    public EditText firstPanaInput;
    public EditText secondPanaInput;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public TextView totalBidsText;
    public TextView totalAmountText;
    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as
     * registration requires; the result is ignored.
     */
    public final ActivityResultLauncher lockScreenLauncher = registerForActivityResult(result -> {
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        market = getIntent().getStringExtra("market");
        // This is null if the intent carries no "list" extra.
        panaList = getIntent().getStringArrayListExtra("list");
        firstPanaInput = findViewById(R.id.first_number);
        secondPanaInput = findViewById(R.id.second_number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(16, this));
        findViewById(R.id.submit).setOnClickListener(v -> {
            // With no bids, a submit tap does nothing.
            if (!numbers.isEmpty()) {
                // The market name fills both the market argument and the game argument.
                new BetHelper().showBetConfirm(this, numbers, amounts, sessions, market, totalAmount, market);
            }
        });
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 12, dialog));
    }
}
