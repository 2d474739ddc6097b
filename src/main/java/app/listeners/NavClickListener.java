/*
 * Navigation click handler. Type 0 starts MainActivity from the stored context. Any other type
 * calls onBackPressed, which needs that context to be an Activity, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;

public final class NavClickListener implements View.OnClickListener
{

    private final int type;
    private final Context context;


    public NavClickListener(Context context1, int i)
    {
        type = i;
        context = context1;
    }

    @Override
    public final void onClick(View view)
    {
        switch(type) {
            default:
                ((Activity)context).onBackPressed();
                return;
            case 0: { final Context context1 = context;

                context1.startActivity(new Intent(context1, MainActivity.class));
                return;
            }

        }

    }
}
