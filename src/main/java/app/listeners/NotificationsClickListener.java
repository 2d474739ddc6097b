/*
 * Click handler that opens the notifications screen, using the stored main activity as the
 * launching context, so no new-task flag is needed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Notifications;

public final class NotificationsClickListener implements View.OnClickListener {

    public final MainActivity mainScreen;

    public NotificationsClickListener(MainActivity mainActivity) {
        this.mainScreen = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = (MainActivity) this.mainScreen;
        mainActivity.startActivity(new Intent(mainActivity, Notifications.class));
    }
}
