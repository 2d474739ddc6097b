/*
 * Click handler for the LockScreenReset screen. It starts MainActivity and then finishes the lock
 * screen, so the lock screen is removed from the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity;

public final class OpenMainClickListener implements View.OnClickListener {
    public final LockScreenReset activity;

    public OpenMainClickListener(LockScreenReset act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        LockScreenReset act = activity;
        act.startActivity(new Intent(act, MainActivity.class));
        act.finish();
    }
}
