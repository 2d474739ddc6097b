package app.listeners;

import com.evveza.androidmatkaa.Settings;

/**
 * Completion of Settings' subscribe to the "starline" topic: the switch's state is stored as on.
 */
public final class SubscribeListener implements h7.d_2 {
    public final Settings settings;

    public SubscribeListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void i(h7.i_2 task) {
        settings.prefs.edit().putString("starline", "1").apply();
    }
}
