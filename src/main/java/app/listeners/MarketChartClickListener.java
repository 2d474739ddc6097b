/*
 * Opens the charts screen with a jodi results URL built from the tapped row's market title.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;

/**
 * Opens the jodi result chart of one MarketListAdapter row.
 */
public final class MarketChartClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public MarketChartClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The title is form-encoded with the platform default charset: "Day Open" gives BASE_URL +
        // "/results/jodi/Day+Open".
        String href = AppHelper.BASE_URL + "/results/jodi/" + URLEncoder.encode(adapter.marketTitles.get(position));
        // NEW_TASK lets the adapter's context start the screen even when it is not an activity.
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", href));
    }
}
