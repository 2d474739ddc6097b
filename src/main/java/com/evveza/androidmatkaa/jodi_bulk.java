/*
 * Sets up a screen where jodis are added one bid at a time into the numbers, amounts and sessions
 * lists and then placed together. onCreate reads the market, game, list and open_av extras and
 * binds the views. It hands the open tab, close tab, add and submit to shared dispatcher
 * listeners, each picked by a numeric code. It then registers the lock-screen launcher and passes
 * WalletHelper.lockPrompt a factory that builds a ClickHandler with code 15 for the prompt's
 * dialog.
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

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;

/** Many jodis of the "list" extra, one bid per add, all placed together. */
public class jodi_bulk extends BaseActivity {

    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();
    public String numbersJoined = "";
    public String typesJoined = "";
    public ArrayList<String> validNumbers;
    public String marketName;
    public String gameType;
    public String openAvailable;
    /** 0 bids in the open session, 1 in the close session. */
    public int session;
    public int totalAmount;
    public TextView openTab;
    public TextView closeTab;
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
        // String.valueOf turns a missing extra (null) into the text "null". That text does not
        // equal "1", so a missing extra selects the close tab instead of throwing.
        openAvailable = String.valueOf(getIntent().getStringExtra("open_av"));
        openTab = findViewById(R.id.open);
        closeTab = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openTab.setOnClickListener(new ClickDispatcher(24, this));
        closeTab.setOnClickListener(new DispatchClickListener(21, this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(19, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 16));
        (openAvailable.equals("1") ? openTab : closeTab).performClick();
        // registerForActivityResult has to be called before the activity reaches the started
        // state, which is why it is called in onCreate.
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 15, dialog));
    }
}
