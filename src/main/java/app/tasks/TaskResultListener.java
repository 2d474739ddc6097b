package app.tasks;

import android.content.Context;

import com.evveza.androidmatkaa.DelhiJodiMarkets;

/**
 * Completion of DelhiJodiMarkets' unsubscribe from the "delhi" topic (kind 10): the switch's
 * state is stored as off.
 */
public final class TaskResultListener implements h7.d_2 {
    public final int kind;
    public final DelhiJodiMarkets markets;

    public TaskResultListener(int kind, DelhiJodiMarkets markets) {
        this.kind = kind;
        this.markets = markets;
    }

    @Override
    public final void i(h7.i_2 task) {
        markets.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("delhi", "0").apply();
    }
}
