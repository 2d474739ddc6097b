/*
 * Switch listener that subscribes to or unsubscribes from the Firebase Cloud Messaging topic
 * "starline" when the toggle changes. The index decides what the owner is cast to and which
 * listener receives the task result. Index 0 treats the owner as Settings and uses
 * SubscribeListener or UnsubscribeListener. Any other index treats it as starline_timings and uses
 * TimingsListener or ResultDispatcher. Both paths act on the same topic, so only the result
 * reporting differs.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.starline_timings;

import app.media.TimingsListener;

public final class NotificationToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener
{

    /**
     * The owner must be the activity type that matches index. A mismatch throws ClassCastException
     * at the first toggle, not at construction.
     */
    private final BaseActivity owner;
    private final int index;

    public NotificationToggleListener(BaseActivity baseactivity,int i)
    {
        index = i;
        owner = baseactivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        
        switch(index) {
            default:
            {
                final starline_timings starlinetimings = (starline_timings)owner;
                starlinetimings.getClass();
                // flag is the switch's new checked state: true subscribes, false unsubscribes.
                if (flag)
                {

                    // Subscribing is asynchronous, and the listener runs when the returned Task
                    // completes. Without an executor argument, that callback runs on the main
                    // thread.
                    Task<Void> task = FirebaseMessaging.getInstance().subscribeToTopic("starline");
                    TimingsListener listener=new TimingsListener(24, starlinetimings);
                    task.addOnCompleteListener(listener);
                    return;
                } else
                {
                    Task<Void> task1 = FirebaseMessaging.getInstance().unsubscribeFromTopic("starline");
                    ResultDispatcher resultdispatcher=new ResultDispatcher(starlinetimings, 3);
                    task1.addOnCompleteListener(resultdispatcher);
                }
                return;
            }

            case 0:
            {
                final Settings settings = (Settings)owner;
                settings.getClass();
                if (flag)
                {

                    Task<Void> task = FirebaseMessaging.getInstance().subscribeToTopic("starline");
                    SubscribeListener subscribeListener=new SubscribeListener(settings);
                    task.addOnCompleteListener(subscribeListener);
                    return;
                } else
                {
                    Task<Void> task1 = FirebaseMessaging.getInstance().unsubscribeFromTopic("starline");
                    UnsubscribeListener unsubscribeListener=new UnsubscribeListener(settings,1);
                    task1.addOnCompleteListener(unsubscribeListener);
                }
                return;
            }
        }


    }
}
