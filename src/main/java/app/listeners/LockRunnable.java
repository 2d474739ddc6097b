package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.evveza.androidmatkaa.LockScreen;

/**
 * Posted when the app goes to the background: five minutes later it locks the app and asks for the
 * MPIN (when one is set), starting it again on LockScreen.
 */
public final class LockRunnable implements Runnable {
    @Override
    public final void run() {
        Context context = LockApplication.app;
        if (context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mpin", null) == null) {
            return;
        }
        LockApplication.locked = Boolean.TRUE;
        context.startActivity(new Intent(context, LockScreen.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
