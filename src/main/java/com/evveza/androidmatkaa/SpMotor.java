/*
 * Collects motor bids for the "market" extra in three lists, checked against the panas in the
 * "list" extra. onCreate wires the views, handles the close tab inline and routes the open tab,
 * add and submit taps to listener objects given this activity. Its last step clicks the open tab
 * when open_av is "1" and the close tab otherwise, so a session is chosen before any bid is added.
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

/** Motor: each add bids on every pana of the "list" extra made of the typed digits. */
public class SpMotor extends BaseActivity {
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /**
     * numbersText, amountsText and uniqueDigits start empty rather than null.
     */
    public String numbersText = "";
    public String amountsText = "";
    public String uniqueDigits = "";
    public ArrayList<String> validPanas;
    /** The market, shown in the summary title and sent with the bids. */
    public String gameName;
    /** The starline time the bids are for; empty for a main market. */
    public String timing;
    public String openAvailable;
    /** 0 bids in the open session, 1 in the close session. */
    public int session;
    public int totalAmount;
    public TextView firstTabButton;
    public TextView secondTabButton;
    public TextView submitButton;
    public EditText digitsInput;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public TextView totalBidsView;
    public TextView totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_bet);
        gameName = getIntent().getStringExtra("market");
        timing = getIntent().hasExtra("timing") ? getIntent().getStringExtra("timing") : "";
        // This is an unchecked cast; the extra must hold an ArrayList of strings.
        validPanas = (ArrayList<String>) getIntent().getSerializableExtra("list");
        // String.valueOf turns a missing "open_av" into the text "null", which selects the close
        // tab.
        openAvailable = String.valueOf(getIntent().getStringExtra("open_av"));
        firstTabButton = findViewById(R.id.open);
        secondTabButton = findViewById(R.id.close);
        submitButton = findViewById(R.id.submit);
        digitsInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        firstTabButton.setOnClickListener(new ActionClickListener(this, 6));
        // Selecting close sets session to 1 and swaps the styles: white on primary for the chosen
        // tab, font on gray for the other.
        secondTabButton.setOnClickListener(v -> {
            session = 1;
            secondTabButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            secondTabButton.setBackgroundColor(getResources().getColor(R.color.primary));
            firstTabButton.setTextColor(getResources().getColor(R.color.font));
            firstTabButton.setBackgroundColor(getResources().getColor(R.color.gray));
        });
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(15, this));
        // Both tab listeners are set before the closing performClick, which fires the chosen one.
        submitButton.setOnClickListener(new DispatchClickListener(11, this));
        (openAvailable.equals("1") ? firstTabButton : secondTabButton).performClick();
    }
}
