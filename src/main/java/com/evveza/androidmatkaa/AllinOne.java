/*
 * A bid screen that takes its market, game, accepted numbers and open availability from the
 * intent, then wires the session tabs and the add and submit buttons. The public fields hold the
 * bid lists, totals and views, and the listeners built with this screen reach them.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/** Bids on any number of the "list" extra, one per add, in the open or the close session. */
public class AllinOne extends BaseActivity {
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String numbersText = "";
    public String amountsText = "";
    /**
     * Cast unchecked from the "list" extra; null when the extra is absent.
     */
    public ArrayList<String> validNumbers;
    public String game;
    /** The market, shown in the summary title and sent with the bids. */
    public String gameName;
    public String openAvailable;
    /** 0 bids in the open session, 1 in the close session. */
    public int session;
    public int totalAmount;
    public TextView firstTabButton;
    public TextView secondTabButton;
    public EditText numberInput;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public TextView totalBidsView;
    public TextView totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_bet);
        gameName = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = (ArrayList<String>) getIntent().getSerializableExtra("list");
        // String.valueOf turns a missing extra into "null", so this is never null; only "1" starts
        // the screen on the open tab, and anything else starts it on close.
        openAvailable = String.valueOf(getIntent().getStringExtra("open_av"));
        firstTabButton = findViewById(R.id.open);
        secondTabButton = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        firstTabButton.setOnClickListener(new ActionClickListener(this, 0));
        // The close tab sets session to 1 before restyling, so a submit after this tap uses the
        // close session.
        secondTabButton.setOnClickListener(v -> {
            session = 1;
            BetDialogs.selectTab(this, secondTabButton, firstTabButton);
        });
        // Adding and submitting are handled by shared dispatchers, chosen by the numbers 3 and 1
        // and given this screen.
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(3, this));
        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(1, this));
        (openAvailable.equals("1") ? firstTabButton : secondTabButton).performClick();
    }
}
