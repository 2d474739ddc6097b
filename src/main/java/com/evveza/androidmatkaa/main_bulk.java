/*
 * Builds ten digit keys, 0 to 9, in one group; a tap or long press on a key calls selectType.
 * selectType appends one bid to digitList, amountList and sessionList, which stay index-aligned.
 * After the loop, some listeners on keys 1, 2 and 6 are replaced with dedicated ones. Submit joins
 * the sessions and opens BetDialogs.confirm with the three lists and totalAmount. The session of
 * every bid comes from open_av, which is read once at creation.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.DialogButtonClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.MainBulkLongClickListener;
import app.listeners.MainBulkMarketLongClickListener;
import app.wallet.WalletHelper;

/** Single digit bids in bulk: each tap or long press on a digit key adds that digit at the amount. */
public class main_bulk extends BaseActivity {

    public final ArrayList<String> digitList = new ArrayList<>();
    public final ArrayList<String> amountList = new ArrayList<>();
    public final ArrayList<String> sessionList = new ArrayList<>();
    public String digitsJoined = "";
    public String sessionsJoined = "";
    public String marketName;
    public String timing;
    public String openAvailable;
    public int totalAmount;
    public EditText amountInput;
    public RecyclerView betRecycler;
    public TextView totalBidsView;
    public TextView totalAmountView;
    /**
     * A field initializer runs during construction, before the activity starts, which satisfies
     * the rule for registering result launchers.
     */
    public final ActivityResultLauncher lockScreenLauncher = registerForActivityResult(result -> {
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bulk);
        marketName = getIntent().getStringExtra("market");
        // The hasExtra check makes timing "" rather than null when the extra is absent.
        timing = getIntent().hasExtra("timing") ? getIntent().getStringExtra("timing") : "";
        // A missing extra becomes the text "null", so every bid added on this screen then goes to
        // the CLOSE session.
        openAvailable = String.valueOf(getIntent().getStringExtra("open_av"));
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        ViewGroup keys = findViewById(R.id.digits);
        // Keys are created in order 0 to 9. The lines after the loop fetch children 1, 2 and 6 of
        // the same group and replace some of the listeners set here.
        for (int d = 0; d < 10; d++) {
            // A fresh local per iteration lets each lambda capture its own digit, "0" through "9".
            String digit = "" + d;
            Button key = BetDialogs.addKey(keys, digit);
            key.setOnClickListener(v -> selectType(digit));
            key.setOnLongClickListener(v -> {
                selectType(digit);
                // Returning true consumes the long press, so the key's click listener does not
                // also fire.
                return true;
            });
        }
        // Only the long press of child 1 is replaced; its tap still calls selectType.
        keys.getChildAt(1).setOnLongClickListener(new MainBulkLongClickListener(this));
        // Child 2 loses both of its loop listeners, while child 6 below keeps its tap and gets a
        // new long press.
        keys.getChildAt(2).setOnClickListener(new DispatchClickListener(23, this));
        keys.getChildAt(2).setOnLongClickListener(new MainBulkMarketLongClickListener(this, 0));
        keys.getChildAt(6).setOnLongClickListener(new MainBulkMarketLongClickListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Only the sessions are joined here; digitsJoined is not updated in this file.
            sessionsJoined = TextUtils.join(",", sessionList);
            BetDialogs.confirm(this, marketName, digitList, amountList, sessionList, totalAmount,
                    dialog -> new DialogButtonClickListener(this, dialog, 1), dialog -> new DialogDismissListener(dialog, 13));
        });
        WalletHelper.lockPrompt(this, dialog -> new DialogButtonClickListener(this, dialog, 0));
    }

    /**
     * Adds one bid on digit at the entered amount, in the open session while it is open and the
     * close session otherwise.
     */
    public void selectType(String digit) {
        // When BetDialogs.amountOk rejects the input, no list changes.
        if (!BetDialogs.amountOk(this, amountInput)) {
            return;
        }
        // Each add appends exactly one entry to all three lists. For example, tapping 7 with
        // amount 10 while open_av is "1" adds "7", "10" and "OPEN".
        digitList.add(digit);
        amountList.add(amountInput.getText().toString());
        sessionList.add(openAvailable.equals("1") ? "OPEN" : "CLOSE");
        // totalAmount is replaced by the value showBids returns; it is not accumulated in this
        // class.
        totalAmount = BetDialogs.showBids(this, betRecycler, totalBidsView, totalAmountView, digitList, amountList, sessionList);
    }
}
