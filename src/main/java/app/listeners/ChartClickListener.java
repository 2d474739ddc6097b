/*
 * Opens the charts screen for the market at one adapter row and logs the chart URL it passes. The
 * URL is built from AppHelper.API_URL and that row's market name.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

public final class ChartClickListener implements View.OnClickListener {
    public final ChartAdapter adapter;
    public final int position;

    public ChartClickListener(ChartAdapter charts, int position) {
        this.adapter = charts;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChartAdapter act = adapter;
        int adapterPosition = position;

        act.getClass();
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an
        // Activity. The position is fixed at construction, so it must still index marketNames when
        // the click happens.
        act.context.startActivity(new Intent(act.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", AppHelper.API_URL + "chart2/getChart.php?market=" + act.marketNames.get(adapterPosition)));
        Log.e("curl", AppHelper.API_URL + "chart2/getChart.php?market=" + act.marketNames.get(adapterPosition));
    }
}
