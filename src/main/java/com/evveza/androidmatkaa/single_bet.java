/*
 * Sets up a screen that adds one bid per tap on a number from the "list" extra, storing it in the
 * numbers, amounts and sessions lists. The open tab sets session to 0 and styles both tabs through
 * BetDialogs.selectTab. The close tab, add and submit go to shared dispatcher listeners by code.
 * The tab to start on comes from the open_av extra. The lock prompt's dialog gets a ClickHandler
 * with code 17.
 */
package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;

/** One bid per add on a number from the "list" extra, in the open or the close session. */
public class single_bet extends BaseActivity {

    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();
    public String numbersJoined = "";
    public String sessionsJoined = "";
    public ArrayList<String> validNumbers;
    public String marketName;
    public String gameType;
    /** 0 bids in the open session, 1 in the close session. */
    public int session;
    public int totalAmount;
    public TextView openTab;
    public TextView closeTab;
    public EditText numberInput;
    public EditText amountInput;
    public RecyclerView betRecycler;
    public TextView bidsTextView;
    public TextView totalAmountView;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_bet);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        // The cast is unchecked, and validNumbers is null when the "list" extra is absent.
        validNumbers = (ArrayList<String>) getIntent().getSerializableExtra("list");
        openTab = findViewById(R.id.open);
        closeTab = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        bidsTextView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        openTab.setOnClickListener(v -> {
            // session is set before selectTab runs, so it already holds the new value when the
            // tabs are styled.
            session = 0;
            BetDialogs.selectTab(this, openTab, closeTab);
        });
        closeTab.setOnClickListener(new ClickDispatcher(27, this));
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(25, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(21, this));
        ("1".equals(getIntent().getStringExtra("open_av")) ? openTab : closeTab).performClick();
        // The launcher is registered in onCreate because registration must happen before the
        // activity starts.
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 17, dialog));
    }
}
