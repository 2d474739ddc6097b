package app.media;

import com.evveza.androidmatkaa.starline_timings;

/**
 * Completion of starline_timings' subscribe to the "starline" topic (kind 24): the switch's state
 * is stored as on.
 */
public final class TimingsListener implements h7.d_2 {
    public final int kind;
    public final starline_timings timings;

    public TimingsListener(int kind, starline_timings timings) {
        this.kind = kind;
        this.timings = timings;
    }

    @Override
    public final void i(h7.i_2 task) {
        timings.prefs.edit().putString("starline", "1").apply();
    }
}
