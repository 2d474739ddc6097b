/*
 * Click handler for the game rates screen. The mode, fixed at construction, chooses the action: 0
 * toggles the navigation drawer, 1 opens passbook, and any other value opens charts with an href
 * extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.game_Rates;
import com.evveza.androidmatkaa.passbook;

public final class GameRatesClickListener implements View.OnClickListener
{

    private final game_Rates rates;
    private final int mode;

    public GameRatesClickListener(game_Rates gameRatesActivity, int i)
    {
        mode = i;
        rates = gameRatesActivity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(mode) {
            case 0:
            // If the drawer is open, this closes every drawer. If it is closed, it opens the
            // drawer.
            if(rates.drawerLayout.isOpen())
                {
                    rates.drawerLayout.closeDrawers();
                    return;
                } else
                {
                    rates.drawerLayout.open();
                    return;
                }

            case 1:
            { final game_Rates gameRates = rates;

                gameRates.getClass();
                gameRates.startActivity(new Intent(gameRates, passbook.class));
                return;
            }
            default:
            { final game_Rates gameRates = rates;
                gameRates.getClass();
                // The href reads the "app.base_url" property with a fallback of its own, not
                // AppHelper.BASE_URL. When the property is unset, the chart host can therefore
                // differ from the API host.
                gameRates.startActivity((new Intent(gameRates, charts.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href",System.getProperty("app.base_url", "https://chart-host.example") + "/chart.php"));

                return;
            }
        }
    }




}
