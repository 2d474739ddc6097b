package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.DispatchClickListener;
import app.listeners.BaseActivity;
import app.listeners.NavClickListener;

/**
 * The games of a Delhi market: digit based jodi and group jodi.
 */
public class DelhiGames extends BaseActivity {
    public String market;
    public final ArrayList<String> numbers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
        games.addButton(this, "Jodi", new ClickDispatcher(7, this));
        games.addButton(this, "Group Jodi", new DispatchClickListener(6, this));
    }

    /** Fills numbers with the jodis a Delhi market is played on. */
    public void updateBets() {
        numbers.addAll(games.numbers("jodi"));
    }
}
