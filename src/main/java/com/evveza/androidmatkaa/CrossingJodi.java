/*
 * Builds crossing jodi bids from ten digit checkboxes. Each call to addDigit adds one jodi to
 * three parallel lists for each checked digit, then redraws the bid list and total through
 * BetDialogs.showBids. Submit passes the lists and the stored total to BetDialogs.confirm. Its
 * submit button sends them all through placeBet, with the timing and market from the intent.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.DialogDismissListener;
import app.wallet.WalletHelper;

/** Jodis crossed from the checked digits: every checked digit paired with every checked digit. */
public class CrossingJodi extends BaseActivity {

    /**
     * numbers, amounts and types are parallel: index i of each describes the same bid, and
     * addDigit always appends to all three together so their sizes stay equal.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String market;
    public String timing;
    /**
     * The sum of amounts as returned by showBids, updated only in addDigit.
     */
    public int totalAmount;
    public TextView firstTab;
    public TextView secondTab;
    public EditText amountInput;
    public CheckBox digit0CheckBox, digit1CheckBox, digit2CheckBox, digit3CheckBox, digit4CheckBox,
            digit5CheckBox, digit6CheckBox, digit7CheckBox, digit8CheckBox, digit9CheckBox;
    private CheckBox[] boxes;
    public RecyclerView betRecycler;
    public TextView totalBidsView;
    public TextView totalAmountView;
    /**
     * Registered as a field initializer, so during construction; its result callback does nothing.
     */
    public final ActivityResultLauncher lockScreenLauncher = registerForActivityResult(result -> {
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing_jodi);
        market = getIntent().getStringExtra("market");
        // A missing timing extra becomes an empty string rather than null before it reaches
        // placeBet.
        timing = getIntent().hasExtra("timing") ? getIntent().getStringExtra("timing") : "";
        firstTab = findViewById(R.id.open);
        secondTab = findViewById(R.id.close);
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        ViewGroup digits = findViewById(R.id.digits);
        // The boxes are created in code and added to the digits container in order, so index d is
        // the box labelled d.
        boxes = new CheckBox[10];
        for (int d = 0; d < 10; d++) {
            boxes[d] = new CheckBox(this);
            boxes[d].setText("" + d);
            digits.addView(boxes[d]);
        }
        // These fields point at the same CheckBox objects as boxes; they are not copies.
        digit0CheckBox = boxes[0]; digit1CheckBox = boxes[1]; digit2CheckBox = boxes[2]; digit3CheckBox = boxes[3];
        digit4CheckBox = boxes[4]; digit5CheckBox = boxes[5]; digit6CheckBox = boxes[6]; digit7CheckBox = boxes[7];
        digit8CheckBox = boxes[8]; digit9CheckBox = boxes[9];
        firstTab.setOnClickListener(new ClickDispatcher(6, this));
        // Only the second tab is handled here, and it only restyles the two tabs.
        secondTab.setOnClickListener(v -> BetDialogs.selectTab(this, secondTab, firstTab));
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(5, this));
        // The lambda reads totalAmount when tapped, so confirm sees the total from the latest
        // addDigit.
        findViewById(R.id.submit).setOnClickListener(v -> BetDialogs.confirm(this, market, numbers, amounts, types, totalAmount,
                BetDialogs.placeOnSubmit(this, numbers, amounts, types, timing, market), dialog -> new DialogDismissListener(dialog, 0)));
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 0, dialog));
    }

    /** Adds the jodis that start with digit and end in each checked digit, at the entered amount. */
    public void addDigit(String digit) {
        // For example, digit "3" with boxes 1 and 5 checked and amount text "10" adds "31" and
        // "35", each with "10" and an empty type.
        for (int d = 0; d < 10; d++) {
            if (boxes[d].isChecked()) {
                numbers.add(digit + d);
                amounts.add(amountInput.getText().toString());
                types.add("");
            }
        }
        // The total is summed again from every amount, not incremented by this call's bids.
        totalAmount = BetDialogs.showBids(this, betRecycler, totalBidsView, totalAmountView, numbers, amounts, types);
    }
}
