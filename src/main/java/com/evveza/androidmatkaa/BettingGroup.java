package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.listeners.BaseActivity;
import app.listeners.BetDigitOneSixListener;
import app.listeners.BetDigitTwoSevenListener;
import app.listeners.BettingGroupClickListener;
import app.listeners.MarketAdapter;
import app.listeners.NavClickListener;

/**
 * Bets on a digit's panel group: a digit picks every pana whose digit sum ends in it, then a
 * running market opens the bet screen for them.
 */
public class BettingGroup extends BaseActivity {
    /** The running markets, from the main screen. */
    public ArrayList<String> markets;
    public RecyclerView recyclerView;
    public TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        markets = getIntent().getStringArrayListExtra("markets");
        title = findViewById(R.id.title);
        title.setText("Pick a digit");
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
        View.OnClickListener[] keys = {new BettingGroupClickListener(this, 0), new BetDigitOneSixListener(this, 0),
                new BetDigitTwoSevenListener(this, 0), v -> selectDigit("3"), v -> selectDigit("4"),
                new BettingGroupClickListener(this, 1), new BetDigitOneSixListener(this, 1),
                new BetDigitTwoSevenListener(this, 1), v -> selectDigit("8"), v -> selectDigit("9")};
        for (int d = 0; d < keys.length; d++) {
            games.addButton(this, "" + d, keys[d]);
        }
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /** Lists the running markets to bet on the panas of digit. */
    public void selectDigit(String digit) {
        ArrayList<String> list = new ArrayList<>();
        for (String pana : games.numbers("panna")) {
            if ((pana.charAt(0) + pana.charAt(1) + pana.charAt(2) - 3 * '0') % 10 == digit.charAt(0) - '0') {
                list.add(pana);
            }
        }
        title.setText("Panel group " + digit + ": pick a market");
        recyclerView.setAdapter(new MarketAdapter(this, markets, list, "panel_group"));
    }
}
