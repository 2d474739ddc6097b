/*
 * One click listener serves two controls of starline_timings, chosen by action. Action 0 closes
 * the screen. Any other value opens charts in a new task, with href set to the starline chart
 * under AppHelper.API_URL.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.starline_timings;

public final class StarlineTimingsClickListener implements View.OnClickListener {
    public final int action;
    public final starline_timings activity;

    public StarlineTimingsClickListener(starline_timings act, int action) {
        this.action = action;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.finish();

                break;
            }
            // Default handles every non-zero action, not only 1.
            default: {
                starline_timings act = this.activity;
                act.getClass();
                act.startActivity(new Intent(act, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", AppHelper.API_URL + "chart/starline"));
                break;
            }
        }
    }
}
