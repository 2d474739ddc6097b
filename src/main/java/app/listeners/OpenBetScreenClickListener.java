/*
 * Click handler for one market row. It picks a betting screen from the adapter's game name and
 * starts it with the clicked market, the adapter's list and the game as extras. "fullsangam",
 * "halfsangam" and "crossing" each have their own screen, and any other game opens the general
 * betting screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.halfsangam;

public final class OpenBetScreenClickListener implements View.OnClickListener {

    public final MarketAdapter owner;

    public final int index;

    public OpenBetScreenClickListener(MarketAdapter adapter, int position) {
        this.owner = adapter;
        this.index = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarketAdapter adapter = this.owner;
        String game = adapter.game;
        char choice = '\uffff';
        switch (game) {
            case "fullsangam":
                choice = 0;
                break;
            case "halfsangam":
                choice = 1;
                break;
            case "crossing":
                choice = 2;
                break;
        }
        // The position is fixed at construction, so markets must still hold the same entry at that
        // index when the row is clicked.
        int position = this.index;
        if (choice == 0) {
            // Spaces in the market name become underscores, for example "Main Bazar" is sent as
            // "Main_Bazar". All four branches pass the same extras and set NEW_TASK.
            adapter.context.startActivity(new Intent(adapter.context, fullsangam.class).putExtra("market", adapter.markets.get(position).replace(" ", "_")).putExtra("list", adapter.list).putExtra("game", adapter.game).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        if (choice == 1) {
            adapter.context.startActivity(new Intent(adapter.context, halfsangam.class).putExtra("market", adapter.markets.get(position).replace(" ", "_")).putExtra("list", adapter.list).putExtra("game", adapter.game).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        if (choice == 2) {
            adapter.context.startActivity(new Intent(adapter.context, crossing.class).putExtra("market", adapter.markets.get(position).replace(" ", "_")).putExtra("list", adapter.list).putExtra("game", adapter.game).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            adapter.context.startActivity(new Intent(adapter.context, betting.class).putExtra("market", adapter.markets.get(position).replace(" ", "_")).putExtra("list", adapter.list).putExtra("game", adapter.game).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
