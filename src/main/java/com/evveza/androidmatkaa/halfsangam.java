/*
 * Half sangam bet screen: it reads the market and the allowed numbers, then lets two tabs switch
 * between panna-first and digit-first input. selectForm writes the choice into the intent's own
 * "type" extra, changes both input hints and highlights the tab. As a result the extra always
 * matches the tab on screen. Add goes to DispatchClickListener case 19 and submit to
 * SubmitClickListener; both share the public bid lists and total.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;

/**
 * Half sangam: a panna with a digit. The intent's "type" picks the form: "1" is an open digit with
 * a close panna, anything else an open panna with a close digit; the two tabs set it.
 */
public class halfsangam extends BaseActivity {
    public static int halfsangamRequestCode;

    /**
     * Parallel lists: index i of each belongs to the same bid.
     */
    public final ArrayList<String> numberList = new ArrayList<>();
    public final ArrayList<String> amountList = new ArrayList<>();
    public final ArrayList<String> typeList = new ArrayList<>();
    public ArrayList<String> validNumbers;
    public String joinedNumbers = "";
    /**
     * Refreshed from typeList on each submit, so it matches the list at the time of the last
     * submit.
     */
    public String typesJoined = "";
    public String market;
    public int totalAmount;
    public EditText firstNumberInput;
    public EditText secondNumberInput;
    public EditText amountInput;
    public RecyclerView betRecycler;
    public TextView bidsTextView;
    public TextView totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halfsangam);
        market = getIntent().getStringExtra("market");
        // This is null if the intent carries no "list" extra.
        validNumbers = getIntent().getStringArrayListExtra("list");
        firstNumberInput = findViewById(R.id.first_number);
        secondNumberInput = findViewById(R.id.second_number);
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        bidsTextView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        TextView pannaFirst = findViewById(R.id.open);
        TextView digitFirst = findViewById(R.id.close);
        // Each tab passes itself as the one to highlight and the other tab as the one to clear.
        pannaFirst.setOnClickListener(v -> selectForm("0", pannaFirst, digitFirst));
        digitFirst.setOnClickListener(v -> selectForm("1", digitFirst, pannaFirst));
        // A missing extra, or any value other than "1", selects the panna-first form "0".
        if (!"1".equals(getIntent().getStringExtra("type"))) {
            selectForm("0", pannaFirst, digitFirst);
        } else {
            selectForm("1", digitFirst, pannaFirst);
        }
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(19, this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
    }

    private void selectForm(String type, TextView on, TextView off) {
        // Writing into this activity's own intent lets later readers of getIntent() see the
        // current form rather than the one the screen was opened with.
        getIntent().putExtra("type", type);
        firstNumberInput.setHint(type.equals("1") ? "Open digit" : "Open panna");
        secondNumberInput.setHint(type.equals("1") ? "Close panna" : "Close digit");
        BetDialogs.selectTab(this, on, off);
    }

    /** Opens the bet summary; its submit places the bids through ClickHandler 14. */
    public final class SubmitClickListener implements View.OnClickListener {
        /**
         * The enclosing activity, passed to BetDialogs in place of this listener.
         */
        public final halfsangam outer = halfsangam.this;

        @Override
        public void onClick(View view) {
            typesJoined = TextUtils.join(",", typeList);
            // The cancel factory only dismisses the dialog. The confirm factory builds
            // ClickHandler case 14 from this listener and the dialog.
            BetDialogs.confirm(outer, market, numberList, amountList, typeList, totalAmount,
                    dialog -> new ClickHandler(this, 14, dialog), dialog -> v -> dialog.dismiss());
        }
    }
}
