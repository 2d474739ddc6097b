package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;
import java.util.TreeSet;

import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.BetHelper;

/** Family sangam: every panna of the open panna's family paired with every panna of the close one's. */
public class FamilySangam extends BaseActivity {
    public final ArrayList<String> bids = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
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
        setContentView(R.layout.activity_sangam);
        market = getIntent().getStringExtra("market");
        firstNumberInput = findViewById(R.id.first_number);
        secondNumberInput = findViewById(R.id.second_number);
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        bidsTextView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(7, this));
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (!bids.isEmpty()) {
                new BetHelper().showBetConfirm(this, bids, amounts, types, market, totalAmount, market);
            }
        });
    }

    /**
     * The family of a panna: each digit d may be d or d + 5 (mod 10), and each choice is written
     * as a panna (digits rising, 0 counting as 10). Empty when number is not a panna.
     */
    public static String[] splitNumbers(String number) {
        if (!number.matches("[0-9]{3}") || !number.equals(panna(number.charAt(0) - '0', number.charAt(1) - '0', number.charAt(2) - '0'))) {
            return new String[0];
        }
        TreeSet<String> family = new TreeSet<>();
        for (int mask = 0; mask < 8; mask++) {
            int[] d = new int[3];
            for (int i = 0; i < 3; i++) {
                d[i] = (number.charAt(i) - '0' + ((mask >> i & 1) * 5)) % 10;
            }
            family.add(panna(d[0], d[1], d[2]));
        }
        return family.toArray(new String[0]);
    }

    /** The three digits written as a panna: rising, with 0 counting as 10. */
    private static String panna(int a, int b, int c) {
        int[] d = {a == 0 ? 10 : a, b == 0 ? 10 : b, c == 0 ? 10 : c};
        java.util.Arrays.sort(d);
        return "" + d[0] % 10 + d[1] % 10 + d[2] % 10;
    }
}
