/*
 * Turns one typed digit into many bids. addBids scans validNumbers for panas whose digit sum ends
 * in that digit and whose kind box is ticked, appending each to the three lists in step.
 * BetDialogs.showBids redraws the list and yields the running total. The submit tap joins the
 * types into sessionType and opens BetDialogs.confirm with the lists, the total and two dialog
 * listener factories.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.DialogDismissListener;

/**
 * SP DP TP: a digit bids on every single, double or triple pana (as ticked) of the "list" extra
 * whose digits add up to a number ending in it.
 */
public class SpDpTp extends BaseActivity {
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String joinedNumbers = "";
    /** The bids' sessions, joined when the summary opens. */
    public String sessionType = "";
    /**
     * Each entry must be at least three digit characters long, as addBids reads the first three.
     */
    public ArrayList<String> validNumbers;
    public String market;
    /**
     * String.valueOf makes a missing "open_av" the text "null", which counts as closed below.
     */
    public String openAvailable;
    public int totalAmount;
    public EditText digitInput;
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
        setContentView(R.layout.activity_sp_dp_tp);
        market = getIntent().getStringExtra("market");
        validNumbers = (ArrayList<String>) getIntent().getSerializableExtra("list");
        openAvailable = String.valueOf(getIntent().getStringExtra("open_av"));
        digitInput = findViewById(R.id.number);
        singlePanaCheck = findViewById(R.id.sp);
        doublePanaCheck = findViewById(R.id.dp);
        triplePanaCheck = findViewById(R.id.tp);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        findViewById(R.id.add).setOnClickListener(v -> addBids());
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
    }

    /** Adds the ticked kinds' panas for the typed digit, in the open session while it is open. */
    public void addBids() {
        String digit = digitInput.getText().toString();
        // The regex accepts exactly one character from 0 to 9, so "12" or an empty field is
        // rejected.
        if (!digit.matches("[0-9]")) {
            digitInput.setError("Enter valid number");
            return;
        }
        if (!BetDialogs.amountOk(this, amountInput)) {
            return;
        }
        for (String pana : validNumbers) {
            // The digit sum comes from char codes: "128" gives 1 + 2 + 8 = 11, which matches digit
            // 1.
            int sum = pana.charAt(0) + pana.charAt(1) + pana.charAt(2) - 3 * '0';
            // The count of distinct characters gives the kind: 3 for single ("128"), 2 for double
            // ("112"), 1 for triple ("111"), each picking its check box.
            int kinds = pana.chars().distinct().toArray().length;
            if (sum % 10 == digit.charAt(0) - '0'
                    && (kinds == 3 ? singlePanaCheck : kinds == 2 ? doublePanaCheck : triplePanaCheck).isChecked()) {
                numbers.add(pana);
                amounts.add(amountInput.getText().toString());
                // The session comes from open_av at the time the bid is added; no tab is involved.
                types.add(openAvailable.equals("1") ? "OPEN" : "CLOSE");
            }
        }
        // showBids gets the whole lists, so the total covers every add so far.
        totalAmount = BetDialogs.showBids(this, recyclerView, totalBidsView, totalAmountView, numbers, amounts, types);
    }

    /** The screen's submit: the bet summary, whose submit places the bids as a special game. */
    public final class SubmitClickListener implements View.OnClickListener {
        public final SpDpTp outer = SpDpTp.this;

        @Override
        public void onClick(View view) {
            // sessionType is rebuilt on every submit tap, so it matches the lists as they stand.
            sessionType = TextUtils.join(",", types);
            BetDialogs.confirm(outer, market, numbers, amounts, types, totalAmount,
                    dialog -> new ClickHandler(this, 5, dialog), dialog -> new DialogDismissListener(dialog, 1));
        }
    }
}
