package app.listeners;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.starline_timings;

import app.media.TimingsListener;

public final class NotificationToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener
{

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
                if (flag)
                {

                    h7.i_2<Void> task = FirebaseMessaging.c().f("starline");
                    TimingsListener listener=new TimingsListener(24, starlinetimings);
                    task.b(listener);
                    return;
                } else
                {
                    h7.i_2<Void> task1 = FirebaseMessaging.c().i("starline");
                    ResultDispatcher resultdispatcher=new ResultDispatcher(starlinetimings, 3);
                    task1.b(resultdispatcher);
                }
                return;
            }

            case 0:
            {
                final Settings settings = (Settings)owner;
                settings.getClass();
                if (flag)
                {

                    h7.i_2<Void> task = FirebaseMessaging.c().f("starline");
                    SubscribeListener subscribeListener=new SubscribeListener(settings);
                    task.b(subscribeListener);
                    return;
                } else
                {
                    h7.i_2<Void> task1 = FirebaseMessaging.c().i("starline");
                    UnsubscribeListener unsubscribeListener=new UnsubscribeListener(settings,1);
                    task1.b(unsubscribeListener);
                }
                return;
            }
        }


    }
}
