package app.listeners;

import com.evveza.androidmatkaa.Settings;

/**
 * Completion of Settings' unsubscribe from the "starline" topic (kind 1): the switch's state is
 * stored as off.
 */
public final class UnsubscribeListener implements h7.d_2 {
    public final Settings settings;
    public final int kind;

    public UnsubscribeListener(Settings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void i(h7.i_2 task) {
        settings.prefs.edit().putString("starline", "0").apply();
    }
}
