/*
 * Opens starline_games as a new task, passing the market and timing at this listener's position.
 * Both lists are read with the same index, so they must be aligned and hold at least position+1
 * items.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.starline_games;

public final class StarlineClickListener implements View.OnClickListener
{

    private final StarlineAdapter owner;
    private final int position;

    public StarlineClickListener(StarlineAdapter starlineadapter, int i)
    {
        owner = starlineadapter;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        owner.context.startActivity(new Intent(owner.context, starline_games.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", owner.markets.get(position)).putExtra("timing", owner.timings.get(position)));
    }

}
