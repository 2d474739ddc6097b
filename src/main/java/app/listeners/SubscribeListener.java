package app.listeners;

import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of Settings' subscribe to the "starline" topic: the switch's state is stored as on.
 */
public final class SubscribeListener implements OnCompleteListener {
    public final Settings settings;

    public SubscribeListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task task) {
        settings.prefs.edit().putString("starline", "1").apply();
    }
}
