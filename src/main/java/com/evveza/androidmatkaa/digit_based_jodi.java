/*
 * Sets up a jodi bet screen from the intent: the market, the game, the allowed numbers and whether
 * the open session is available. Add, submit and the two session tabs are handled by shared
 * dispatcher listeners built with this activity and a case number. For that reason the bid lists,
 * totals and input views are public fields those listeners can reach. Startup ends by clicking the
 * open tab when the open session is available, or the close tab otherwise, so one tab is selected
 * before the first add.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/** Each add bids on every jodi of the "list" extra that starts with the open digit or ends with the close digit. */
public class digit_based_jodi extends BaseActivity {

    /**
     * Parallel lists holding one bid per index, meant to be appended to together.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();
    public String numbersJoined = "";
    public String typesJoined = "";
    public ArrayList<String> jodiList;
    public String marketName;
    public String gameType;
    public String openAvailable;
    /** 0 bids in the open session, 1 in the close session. */
    public int session;
    public int totalAmount;
    public TextView openTab;
    public TextView closeTab;
    public EditText firstDigitInput;
    public EditText secondDigitInput;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public TextView totalBidsText;
    public TextView totalAmountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digit_jodi);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        // An unchecked cast; the field stays null if the extra is missing.
        jodiList = (ArrayList<String>) getIntent().getSerializableExtra("list");
        // String.valueOf turns a missing extra into the text "null", so the startup check never
        // sees null and falls to the close tab.
        openAvailable = String.valueOf(getIntent().getStringExtra("open_av"));
        openTab = findViewById(R.id.open);
        closeTab = findViewById(R.id.close);
        firstDigitInput = findViewById(R.id.first);
        secondDigitInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openTab.setOnClickListener(new ClickDispatcher(22, this));
        closeTab.setOnClickListener(new DispatchClickListener(16, this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(15, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 13));
        (openAvailable.equals("1") ? openTab : closeTab).performClick();
    }
}
