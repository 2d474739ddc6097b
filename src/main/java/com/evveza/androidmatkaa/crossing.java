/*
 * Builds jodi crossing bets and posts them to the server. Each add checks the digits and the
 * amount, crosses the distinct digits into every ordered pair, and appends one entry per pair to
 * three parallel lists. It then redraws the bid list through BetDialogs and keeps the total that
 * BetDialogs returns. Submit opens the BetDialogs confirmation, whose positive button dismisses it
 * and calls placeBids. placeBids sends every list in one POST and hands the reply to
 * CrossingResponseListener. This file only ever appends to the lists, so bids from earlier adds
 * stay in them.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.CrossingResponseListener;
import app.listeners.LoadingDialog;

/**
 * Crossing: the entered digits are crossed into every jodi of two of them (doubles included), and
 * the bids are sent straight to place-bet; CrossingResponseListener reads the reply.
 */
public class crossing extends BaseActivity {
    /**
     * Parallel lists: index i of numbers, amounts and types together make one bid. They must grow
     * by one entry each, as addCrossing does.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String market;
    /**
     * The total that BetDialogs.showBids returned after the last add; it goes unchanged to the
     * confirmation dialog.
     */
    public int totalAmount;
    public LoadingDialog progressDialog;
    public EditText digitsInput;
    public EditText amountInput;
    public RecyclerView betRecycler;
    public TextView totalBidsView;
    public TextView totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing);
        market = getIntent().getStringExtra("market");
        digitsInput = findViewById(R.id.first_number);
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        findViewById(R.id.add).setOnClickListener(v -> addCrossing());
        // Both handlers are factories that take the dialog and return its button listener, so the
        // positive one can dismiss the dialog before the bids are posted.
        findViewById(R.id.submit).setOnClickListener(v -> BetDialogs.confirm(this, market, numbers, amounts, types, totalAmount,
                dialog -> b -> {
                    dialog.dismiss();
                    placeBids();
                }, dialog -> b -> dialog.dismiss()));
    }

    /** Adds every jodi of two entered digits at the amount; the digits must be two or more. */
    void addCrossing() {
        String digits = digitsInput.getText().toString();
        // Two to ten characters, digits only, so "5" or "12a" is refused before the amount is
        // checked.
        if (!digits.matches("[0-9]{2,10}")) {
            digitsInput.setError("Enter valid number");
            return;
        }
        if (!BetDialogs.amountOk(this, amountInput)) {
            return;
        }
        // The LinkedHashSet drops repeated digits but keeps them in typed order, so "1123" crosses
        // as 1, 2, 3.
        LinkedHashSet<Character> set = new LinkedHashSet<>();
        for (char c : digits.toCharArray()) {
            set.add(c);
        }
        // Every ordered pair, a digit with itself included: k distinct digits give k*k bids. For
        // example, "12" gives 11, 12, 21, 22, and "11" gives only 11.
        for (char first : set) {
            for (char second : set) {
                numbers.add("" + first + second);
                amounts.add(amountInput.getText().toString());
                // Each bid's type is an empty string, added so that the three lists keep the same
                // length.
                types.add("");
            }
        }
        totalAmount = BetDialogs.showBids(this, betRecycler, totalBidsView, totalAmountView, numbers, amounts, types);
        // Only the digits are cleared; the amount stays for the next add.
        digitsInput.setText("");
    }

    private void placeBids() {
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "place-bet",
                new CrossingResponseListener(this), error -> {
                    progressDialog.hideDialog();
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The lists are joined by index with commas, so two bids give number "11,12" and
                // amount "10,10", while types become a lone ",".
                params.put("number", TextUtils.join(",", numbers));
                params.put("amount", TextUtils.join(",", amounts));
                params.put("types", TextUtils.join(",", types));
                params.put("market", market);
                params.put("specialGame", "");
                // The session token comes from private preferences; an empty string is sent if
                // none is stored.
                params.put("session", getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", ""));
                return params;
            }
        };
        // A maximum retry count of -1 means Volley makes no retry, so a bet post goes out only
        // once.
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, 0f));
        Volley.newRequestQueue(this).add(request);
    }
}
