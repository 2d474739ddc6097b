package app.listeners;

import android.content.Intent;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.splash;

/**
 * Runs when a signed-in user's topic is subscribed: the MPIN is asked for (LockScreen), or set
 * first (SetMPin) when it never was.
 */
public final class SplashTaskListener implements h7.d_2 {
    public final splash splash;

    public SplashTaskListener(splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public final void i(h7.i_2 task) {
        boolean pinSet = "true".equals(splash.prefs.getString("is_pin_asked", null));
        splash.startActivity(new Intent(splash.getApplicationContext(), pinSet ? LockScreen.class : SetMPin.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        splash.finish();
    }
}
