package app.tasks;

import android.content.Context;

import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of DelhiJodiMarkets' unsubscribe from the "delhi" topic (kind 10): the switch's
 * state is stored as off.
 */
public final class TaskResultListener implements OnCompleteListener {
    public final int kind;
    public final DelhiJodiMarkets markets;

    public TaskResultListener(int kind, DelhiJodiMarkets markets) {
        this.kind = kind;
        this.markets = markets;
    }

    @Override
    public final void onComplete(Task task) {
        markets.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("delhi", "0").apply();
    }
}
