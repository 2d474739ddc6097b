package app.tasks;

import com.evveza.androidmatkaa.splash;
import com.google.firebase.messaging.FirebaseMessaging;

import app.listeners.SplashResponseListener;

/**
 * Kind 23: splash's "result" topic is subscribed; it is marked and the "starline" topic follows.
 */
public final class TaskCallback implements h7.d_2 {
    public final splash splash;

    public TaskCallback(int kind, splash splash) {
        this.splash = splash;
    }

    @Override
    public final void i(h7.i_2 task) {
        splash.prefs.edit().putString("result", "1").apply();
        FirebaseMessaging.c().f("starline").b(new SplashResponseListener(splash));
    }
}
