package app.listeners;

import android.content.Intent;

import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs when the last of the startup topics is subscribed: a stored session goes on through its own
 * topic (SplashTaskListener), otherwise login opens.
 */
public final class SplashTopicListener implements OnCompleteListener {
    public final splash splash;

    public SplashTopicListener(splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task task) {
        String session = splash.prefs.getString("session", null);
        if (session != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(session).addOnCompleteListener(new SplashTaskListener(splash, 0));
            return;
        }
        splash.startActivity(new Intent(splash.getApplicationContext(), login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        splash.finish();
    }
}
