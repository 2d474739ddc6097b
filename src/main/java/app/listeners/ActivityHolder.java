package app.listeners;

import android.app.Activity;

/**
 * Holds the screen whose back action a ClickDispatcher runs.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
