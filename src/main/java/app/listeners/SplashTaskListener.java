package app.listeners;

import android.content.Intent;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a signed-in user's topic is subscribed: the MPIN is asked for (LockScreen), or set
 * first (SetMPin) when it never was.
 */
public final class SplashTaskListener implements OnCompleteListener {
    public final splash splash;

    public SplashTaskListener(splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task task) {
        boolean pinSet = "true".equals(splash.prefs.getString("is_pin_asked", null));
        splash.startActivity(new Intent(splash.getApplicationContext(), pinSet ? LockScreen.class : SetMPin.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        splash.finish();
    }
}
