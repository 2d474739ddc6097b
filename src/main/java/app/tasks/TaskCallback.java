/*
 * Runs when splash's subscription to the "result" topic finishes: it records that in splash's
 * prefs and starts the "starline" subscription, whose completion SplashResponseListener handles.
 */
package app.tasks;

import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.listeners.SplashResponseListener;

/**
 * Kind 23: splash's "result" topic is subscribed; it is marked and the "starline" topic follows.
 */
public final class TaskCallback implements OnCompleteListener {
    public final splash splash;

    /**
     * kind is accepted but not kept.
     */
    public TaskCallback(int kind, splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task task) {
        // Written without checking the task's outcome.
        splash.prefs.edit().putString("result", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new SplashResponseListener(splash));
    }
}
