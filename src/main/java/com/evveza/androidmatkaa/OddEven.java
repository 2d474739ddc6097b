/*
 * Screen for odd/even bids on the "market" extra, with an optional "timing" extra. onCreate only
 * wires views and listeners. The bid lists, joined strings, total and session sit in public fields
 * of the activity, which is handed to each click listener. The open tab is handled here; the close
 * tab, back, add and submit taps go to dispatcher and BetSubmitClickListener objects built with
 * this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.listeners.BaseActivity;
import app.listeners.BetSubmitClickListener;

/** Odd or even digits: each add bids all five odd or all five even digits at the amount. */
public class OddEven extends BaseActivity {

    public final ArrayList<String> digitList = new ArrayList<>();
    public final ArrayList<String> amountList = new ArrayList<>();
    public final ArrayList<String> sessionList = new ArrayList<>();
    /**
     * The joined strings start empty rather than null.
     */
    public String digitsJoined = "";
    public String sessionsJoined = "";
    public String marketName;
    public String timing;
    /** 0 bids in the open session, any other value in the close session. */
    public int sessionIndex;
    public int totalAmount;
    public TextView firstTab;
    public TextView secondTab;
    public EditText amountInput;
    public RadioButton oddRadio;
    public RecyclerView betRecycler;
    public TextView totalBidsView;
    public TextView totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_even);
        marketName = getIntent().getStringExtra("market");
        // A missing "timing" extra becomes an empty string.
        timing = getIntent().hasExtra("timing") ? getIntent().getStringExtra("timing") : "";
        firstTab = findViewById(R.id.open);
        secondTab = findViewById(R.id.close);
        amountInput = findViewById(R.id.amount);
        oddRadio = findViewById(R.id.odd);
        betRecycler = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        // The open tab resets sessionIndex to 0 before BetDialogs.selectTab restyles the two tabs.
        firstTab.setOnClickListener(v -> {
            sessionIndex = 0;
            BetDialogs.selectTab(this, firstTab, secondTab);
        });
        secondTab.setOnClickListener(new ClickDispatcher(10, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(9, this));
        // Add and submit share one listener class, told apart by the second argument: 1 for add, 0
        // for submit.
        findViewById(R.id.add).setOnClickListener(new BetSubmitClickListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(new BetSubmitClickListener(this, 0));
    }
}
