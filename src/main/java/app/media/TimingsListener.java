package app.media;

import com.evveza.androidmatkaa.starline_timings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of starline_timings' subscribe to the "starline" topic (kind 24): the switch's state
 * is stored as on.
 */
public final class TimingsListener implements OnCompleteListener {
    public final int kind;
    public final starline_timings timings;

    public TimingsListener(int kind, starline_timings timings) {
        this.kind = kind;
        this.timings = timings;
    }

    @Override
    public final void onComplete(Task task) {
        timings.prefs.edit().putString("starline", "1").apply();
    }
}
