/*
 * Sets up a single panna bulk screen. A tap on a digit key calls submit, which appends every
 * single panna whose digit sum ends in that digit to the numbers, amounts and types lists. The
 * first tab sets selectedType to 0 and styles the tabs. The second tab, the back button and key 5
 * go to PannaBulkClickListener with codes 0, 1 and 2. Submit opens BetDialogs.confirm with a
 * placeOnSubmit action built from the three lists, timing and market.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.listeners.BaseActivity;
import app.listeners.DialogDismissListener;
import app.listeners.PannaBulkClickListener;

/** Single pannas in bulk: a digit key adds every single panna whose digits sum to that digit. */
public class single_panna_bulk extends BaseActivity {

    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /** 0 bids in the open session, 1 in the close session. */
    public int selectedType;
    public String market;
    public String timing;
    public int totalAmount;
    public TextView firstTypeButton;
    public TextView secondTypeButton;
    public EditText amountInput;
    public RecyclerView betRecycler;
    public TextView totalBidsView;
    public TextView totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_panna_bulk);
        market = getIntent().getStringExtra("market");
        // timing is "" rather than null when the extra is absent.
        timing = getIntent().hasExtra("timing") ? getIntent().getStringExtra("timing") : "";
        firstTypeButton = findViewById(R.id.open);
        secondTypeButton = findViewById(R.id.close);
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        firstTypeButton.setOnClickListener(v -> {
            selectedType = 0;
            BetDialogs.selectTab(this, firstTypeButton, secondTypeButton);
        });
        secondTypeButton.setOnClickListener(new PannaBulkClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new PannaBulkClickListener(this, 1));
        ViewGroup keys = findViewById(R.id.digits);
        for (int d = 0; d < 10; d++) {
            String digit = "" + d;
            Button key = BetDialogs.addKey(keys, digit);
            // Key 5 is the one key whose tap does not call submit; it goes to
            // PannaBulkClickListener with code 2 instead.
            key.setOnClickListener(d == 5 ? new PannaBulkClickListener(this, 2) : v -> submit(digit));
        }
        // The lists themselves are passed to placeOnSubmit, not copies of them.
        findViewById(R.id.submit).setOnClickListener(v -> BetDialogs.confirm(this, market, numbers, amounts, types, totalAmount,
                BetDialogs.placeOnSubmit(this, numbers, amounts, types, timing, market), dialog -> new DialogDismissListener(dialog, 15)));
    }

    /**
     * Adds each single panna (three different digits, written rising with 0 last) whose digit sum
     * ends in digit, all at the entered amount in the selected session.
     */
    public void submit(String digit) {
        // When BetDialogs.amountOk rejects the input, no list changes.
        if (!BetDialogs.amountOk(this, amountInput)) {
            return;
        }
        // digit is one of "0" through "9", because the keys are built from the loop counter.
        int ank = Integer.parseInt(digit);
        // The loops run 1 to 10, and 10 stands for 0 through the % 10 below. The strict order a <
        // b < c yields 120 triples of distinct digits, each written rising with 0 last.
        for (int a = 1; a <= 10; a++) {
            for (int b = a + 1; b <= 10; b++) {
                for (int c = b + 1; c <= 10; c++) {
                    // For digit 6, the triple 1+2+3=6 gives "123", 1+5+10=16 gives "150" and
                    // 7+9+10=26 gives "790".
                    if ((a + b + c) % 10 == ank) {
                        // Starting with "" makes each + a string concatenation rather than integer
                        // addition, so 1, 2, 3 gives "123" and not "6".
                        numbers.add("" + a % 10 + b % 10 + c % 10);
                        // Every panna added by one tap gets the same amount text and the same
                        // session.
                        amounts.add(amountInput.getText().toString());
                        // Any selectedType other than 0 records CLOSE.
                        types.add(selectedType == 0 ? "OPEN" : "CLOSE");
                    }
                }
            }
        }
        // showBids is called once per tap, after all matching pannas have been added, and its
        // return value replaces totalAmount.
        totalAmount = BetDialogs.showBids(this, betRecycler, totalBidsView, totalAmountView, numbers, amounts, types);
    }
}
