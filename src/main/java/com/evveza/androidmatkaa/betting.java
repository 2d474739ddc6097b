/*
 * Shows one entry row per digit of the "list" extra through BetEntryAdapter and keeps a running
 * total. The adapter gets this activity as its BetEntryHost, so it can pass a list of amounts to
 * updateTotal. The submit button's ClickDispatcher acts on this activity, and the spinner chooses
 * between OPEN and CLOSE.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.listeners.BaseActivity;
import app.listeners.BetEntryAdapter;
import app.listeners.BetEntryHost;

/** Every number of the "list" extra with its own amount; the filled ones are bid in the chosen session. */
public class betting extends BaseActivity implements BetEntryHost {

    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public ArrayList<String> digits;
    /** One amount per row of digits, "0" where none is typed. */
    public ArrayList<String> enteredAmounts;
    public String market;
    public String game;
    public int totalAmount;
    public Spinner sessionSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // Unchecked cast; a missing extra leaves digits null and hands null to the adapter.
        digits = (ArrayList<String>) getIntent().getSerializableExtra("list");
        sessionSpinner = findViewById(R.id.session);
        sessionSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[] {"OPEN", "CLOSE"}));
        RecyclerView recycler = findViewById(R.id.recycler);
        BetEntryAdapter adapter = new BetEntryAdapter(digits, this);
        // This is the same list object as the adapter's, so whatever the adapter writes into it is
        // visible here without copying.
        enteredAmounts = adapter.amounts;
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(18, this));
    }

    @Override
    public void updateTotal(ArrayList<String> amounts) {
        // The total is reset before summing, so each call recomputes it instead of adding on; for
        // ["10", "0", "25"] it becomes 35. A blank or non-numeric entry makes Integer.parseInt
        // throw.
        totalAmount = 0;
        for (String amount : amounts) {
            totalAmount += Integer.parseInt(amount);
        }
        ((TextView) findViewById(R.id.total_amount)).setText("" + totalAmount);
    }
}
