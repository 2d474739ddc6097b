/*
 * Opens DelhiGames for the tapped row, passing its market title under "market".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.DelhiGames;

/**
 * Opens the games of a running MarketListAdapter row.
 */
public final class MarketOpenClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public MarketOpenClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The title is passed as-is, unlike the underscored names the bet screens get. NEW_TASK
        // lets a non-activity context start it.
        adapter.context.startActivity(new Intent(adapter.context, DelhiGames.class)
                .putExtra("market", adapter.marketTitles.get(position)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
