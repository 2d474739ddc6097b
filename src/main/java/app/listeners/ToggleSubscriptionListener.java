/*
 * Switch handler shared by three screens, with kind choosing both the screen and the push topic.
 * Kind 0 casts its target to DelhiJodiMarkets and uses topic delhi, kind 1 casts to MainActivity
 * and uses topic result, and any other kind casts to Settings and uses topic all. Checking the
 * switch subscribes through FirebaseMessaging and unchecking unsubscribes. Each returned task
 * reports to a completion listener built with the screen.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.media.ChatCategoryScreen;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskResultListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Settings;

/**
 * Subscribes to or unsubscribes from a push topic when a switch is toggled.
 */
public final class ToggleSubscriptionListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Stored as BaseActivity but cast according to kind in onCheckedChanged, so a mismatched pair
     * throws ClassCastException on the first toggle.
     */
    public final BaseActivity target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                DelhiJodiMarkets markets = (DelhiJodiMarkets) target;
                markets.getClass();
                if (isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new TaskCompleteListener(7, markets));
                    return;
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi").addOnCompleteListener(new TaskResultListener(10, markets));
                    return;
                }
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.getClass();
                if (isChecked) {
                    // Kind 1's subscribe completion goes to ChatCategoryScreen from app.media
                    // rather than to TaskCompleteListener.
                    FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new ChatCategoryScreen(14, mainActivity));
                    return;
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("result").addOnCompleteListener(new TaskCompleteListener(10, mainActivity));
                    return;
                }
            }
            default: {
                Settings settings = (Settings) target;
                settings.getClass();
                if (isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new SettingsTaskListener(settings, 0));
                    return;
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnCompleteListener(new TaskCompleteListener(13, settings));
                }
            }
        }
    }

    public ToggleSubscriptionListener(BaseActivity baseActivity, int n) {
        this.kind = n;
        this.target = baseActivity;
    }
}
