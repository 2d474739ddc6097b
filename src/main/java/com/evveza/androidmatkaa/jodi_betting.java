/*
 * Lets the user type one amount against each jodi passed in through the "list" extra and keeps a
 * running total of them. onCreate reads the market, game and list extras, fills the session
 * spinner with OPEN and CLOSE, and gives the list to a BetEntryAdapter. It keeps that adapter's
 * amounts list as amountList, and the activity, as BetEntryHost, recomputes the total in
 * updateTotal. The submit button is handled by DispatchClickListener with code 20.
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

import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.BetEntryAdapter;
import app.listeners.BetEntryHost;

/** Every jodi of the "list" extra with its own amount; the filled ones are bid together. */
public class jodi_betting extends BaseActivity implements BetEntryHost {
    public final ArrayList<String> selectedNumbers = new ArrayList<>();
    public final ArrayList<String> selectedAmounts = new ArrayList<>();
    public final ArrayList<String> selectedTypes = new ArrayList<>();
    public ArrayList<String> numberList;
    /** One amount per row of numberList, "0" where none is typed. */
    public ArrayList<String> amountList;
    public String marketName;
    public String gameType;
    /** The total of amountList. */
    public int amount;
    public Spinner typeSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        numberList = (ArrayList<String>) getIntent().getSerializableExtra("list");
        typeSpinner = findViewById(R.id.session);
        typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[] {"OPEN", "CLOSE"}));
        RecyclerView recycler = findViewById(R.id.recycler);
        BetEntryAdapter adapter = new BetEntryAdapter(numberList, this);
        // amountList refers to the adapter's own amounts list rather than a copy, so both see the
        // same entries.
        amountList = adapter.amounts;
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(20, this));
    }

    @Override
    public void updateTotal(ArrayList<String> amounts) {
        // The total is reset before summing, so repeated calls replace it instead of adding to it.
        // For amounts "0", "50" and "20" it becomes 70. Integer.parseInt throws
        // NumberFormatException on empty or non-numeric text.
        amount = 0;
        for (String entered : amounts) {
            amount += Integer.parseInt(entered);
        }
        ((TextView) findViewById(R.id.total_amount)).setText("" + amount);
    }
}
