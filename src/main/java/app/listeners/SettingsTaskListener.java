package app.listeners;

import android.content.Context;

import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of Settings' subscribe to the "all" topic (kind 0): the switch's state is stored as
 * on.
 */
public final class SettingsTaskListener implements OnCompleteListener {
    public final Settings settings;
    public final int kind;

    public SettingsTaskListener(Settings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        settings.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("all", "1").apply();
    }
}
