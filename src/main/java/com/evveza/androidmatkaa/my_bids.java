/*
 * Builds a menu of four buttons. The funds button goes through ClickDispatcher2 with code 1. The
 * other three start played, GameHistory and ResultHistory directly, and ResultHistory also gets
 * the "type" extra "main".
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import com.rana567.live.R;

import app.click.ClickDispatcher2;
import app.listeners.BaseActivity;

/** The bids menu: bid history, game history with filters, results, and the way back to funds. */
public class my_bids extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bids);
        findViewById(R.id.funds).setOnClickListener(new ClickDispatcher2(1, this));
        findViewById(R.id.played).setOnClickListener(v -> startActivity(new Intent(this, played.class)));
        findViewById(R.id.game_history).setOnClickListener(v -> startActivity(new Intent(this, GameHistory.class)));
        findViewById(R.id.result_history).setOnClickListener(v -> startActivity(new Intent(this, ResultHistory.class).putExtra("type", "main")));
    }
}
