/*
 * Adapter-row click handler that copies the row's market name, open and close flags and open and
 * close times from the ChartAdapter's parallel lists into extras, then starts GameSelection.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameSelection;

/**
 * Opens the game selection for the market at the given position.
 */
public final class MarketClickListener implements View.OnClickListener {
    public final ChartAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ChartAdapter chartAdapter = this.adapter;
        Context context = chartAdapter.context;
        Intent intent2 = new Intent(chartAdapter.context, GameSelection.class);
        int n = this.position;
        // All six extras are read at the same position, so the lists must share one order and each
        // hold at least position+1 entries. For timing, an open time of "10:00 AM" and a close
        // time of "11:00 AM" give "10:00 AM-11:00 AM".
        context.startActivity(intent2.putExtra("market", chartAdapter.marketNames.get(n)).putExtra("is_open", chartAdapter.openStatus.get(n))
                .putExtra("is_close", chartAdapter.closeStatus.get(n)).putExtra("open_time", chartAdapter.openTimes.get(n))
                .putExtra("close_time", chartAdapter.closeTimes.get(n))
                .putExtra("timing", chartAdapter.openTimes.get(n) + "-" + chartAdapter.closeTimes.get(n)));
    }

    public MarketClickListener(ChartAdapter chartAdapter, int n) {
        this.adapter = chartAdapter;
        this.position = n;
    }
}
