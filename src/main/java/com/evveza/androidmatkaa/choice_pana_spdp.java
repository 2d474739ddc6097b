/*
 * Holds the inputs, pana lists, running bid lists and totals that the add button's ClickDispatcher
 * and the submit button's DispatchClickListener work on; both are given this activity. The two
 * tabs set session. onCreate ends by clicking whichever tab the "open_av" extra allows, so the
 * starting session goes through the same handlers as a tap.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * Choice pana: each add bids on every single, double or triple pana (as ticked) that has the typed
 * digits in their places; an empty place matches any digit.
 */
public class choice_pana_spdp extends BaseActivity {
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /**
     * Built once per activity from games.numbers by category name, as field initialisers that run
     * before onCreate.
     */
    public final ArrayList<String> singlePanas = games.numbers("singlepatti");
    public final ArrayList<String> doublePanas = games.numbers("doublepatti");
    public final ArrayList<String> triplePanas = games.numbers("triplepatti");
    public String numbersText = "";
    public String amountsText = "";
    /** The market, shown in the summary title and sent with the bids. */
    public String gameName;
    public String openAvailable;
    /** 0 bids in the open session, 1 in the close session. */
    public int session;
    public int totalAmount;
    public TextView firstTabButton;
    public TextView secondTabButton;
    public EditText firstDigitInput;
    public EditText secondDigitInput;
    public EditText thirdDigitInput;
    public CheckBox singlePanaCheck;
    public CheckBox doublePanaCheck;
    public CheckBox triplePanaCheck;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public TextView totalBidsView;
    public TextView totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_pana);
        gameName = getIntent().getStringExtra("market");
        // String.valueOf turns a missing extra into "null", so the equals check below cannot
        // throw, and such a market starts on the close tab.
        openAvailable = String.valueOf(getIntent().getStringExtra("open_av"));
        firstTabButton = findViewById(R.id.open);
        secondTabButton = findViewById(R.id.close);
        firstDigitInput = findViewById(R.id.first);
        secondDigitInput = findViewById(R.id.second);
        thirdDigitInput = findViewById(R.id.third);
        singlePanaCheck = findViewById(R.id.sp);
        doublePanaCheck = findViewById(R.id.dp);
        triplePanaCheck = findViewById(R.id.tp);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        // The first tab is the open tab; the final performClick in onCreate picks it when open_av
        // is "1" and the close tab otherwise.
        firstTabButton.setOnClickListener(new ActionClickListener(this, 12));
        // session 1 marks the close session; selectTab gets the picked tab first and the other one
        // second.
        secondTabButton.setOnClickListener(v -> {
            session = 1;
            BetDialogs.selectTab(this, secondTabButton, firstTabButton);
        });
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(21, this));
        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(15, this));
        (openAvailable.equals("1") ? firstTabButton : secondTabButton).performClick();
    }
}
