/*
 * Group jodi bet screen: on create it reads the market, game, allowed numbers and flags from the
 * intent, then builds the 15 jodi groups once. The tabs and add are wired to shared listeners and
 * submit to a lambda; the bid lists, groups and inputs are public fields for those listeners. Next
 * it clicks the open tab if the open session is available, else the close tab. Last, it registers
 * the lock-screen launcher and calls WalletHelper.lockPrompt with a factory that makes
 * DialogActionClickListener case 7.
 */
package com.evveza.androidmatkaa;

import app.wallet.WalletHelper;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.BetHelper;
import app.listeners.DialogActionClickListener;

/**
 * Group jodi: a jodi of the "list" extra bids on its whole group, the jodis made of its digits or
 * their cuts (a digit and the one 5 from it), e.g. 12 gives 12, 17, 62, 67, 21, 26, 71 and 76.
 */
public class group_jodi extends BaseActivity {
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /**
     * Fifteen groups built in onCreate; each jodi from 00 to 99 falls in exactly one of them.
     */
    public final ArrayList<ArrayList<String>> numberGroups = new ArrayList<>();
    /** Groups by number for the panel games; no screen opens this one for them. */
    public final HashMap<String, ArrayList<String>> panelGroups = new HashMap<>();
    public ArrayList<String> validNumbers;
    public String marketName;
    public String gameType;
    public String isDelhi;
    /** 0 bids in the open session, 1 in the close session. */
    public int session;
    public int totalAmount;
    public TextView openButton;
    public TextView closeButton;
    public EditText numberInput;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public TextView totalBidsText;
    public TextView totalAmountText;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_bet);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        validNumbers = (ArrayList<String>) getIntent().getSerializableExtra("list");
        // String.valueOf gives the text "null" when the extra is missing, so this field is never
        // null.
        isDelhi = String.valueOf(getIntent().getStringExtra("is_delhi"));
        // Because j starts at i, each unordered pair of classes 0 to 4 is taken once: 5 pairs with
        // i == j and 10 with i < j.
        for (int i = 0; i < 5; i++) {
            for (int j = i; j < 5; j++) {
                ArrayList<String> group = new ArrayList<>();
                for (int n = 0; n < 100; n++) {
                    // A jodi belongs to the group when its tens and units digits, each taken mod
                    // 5, are i and j in either order. For i=1 and j=2 that gives 12, 17, 21, 26,
                    // 62, 67, 71 and 76; for i=j=0 it gives only 00, 05, 50 and 55. So a group
                    // holds 4 or 8 jodis.
                    if (n / 10 % 5 == i && n % 5 == j || n / 10 % 5 == j && n % 5 == i) {
                        group.add(String.format("%02d", n));
                    }
                }
                numberGroups.add(group);
            }
        }
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openButton.setOnClickListener(new DispatchClickListener(18, this));
        closeButton.setOnClickListener(new ClickDispatcher2(18, this));
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(this, 15));
        findViewById(R.id.submit).setOnClickListener(v -> {
            // An empty bid list makes submit do nothing.
            if (!numbers.isEmpty()) {
                // Here the game argument is gameType, taken from the intent's "game" extra.
                new BetHelper().showBetConfirm(this, numbers, amounts, types, marketName, totalAmount, gameType);
            }
        });
        ("1".equals(getIntent().getStringExtra("open_av")) ? openButton : closeButton).performClick();
        // Registered inside onCreate, still before the activity starts, so registration is
        // allowed; the result is ignored.
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new DialogActionClickListener(this, 7, dialog));
    }
}
