package app.listeners;

import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of Settings' unsubscribe from the "starline" topic (kind 1): the switch's state is
 * stored as off.
 */
public final class UnsubscribeListener implements OnCompleteListener {
    public final Settings settings;
    public final int kind;

    public UnsubscribeListener(Settings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        settings.prefs.edit().putString("starline", "0").apply();
    }
}
