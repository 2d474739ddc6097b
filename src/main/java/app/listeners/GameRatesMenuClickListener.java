/*
 * Menu click handler for the game rates screen. Index 0 opens funds, 1 opens Settings as a new
 * task, and any other index opens Videos. Cases match by value, so listing the default label first
 * does not make it win over 0 or 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.game_Rates;

public final class GameRatesMenuClickListener implements View.OnClickListener
{

    private final game_Rates rates;
    private final int index;

    public GameRatesMenuClickListener(game_Rates rates1, int i)
    {
        index = i;
        rates = rates1;
    }

    @Override
    public final void onClick(View view)
    {
        switch(index){
            default:
            { final game_Rates gameRates1 = rates;
                gameRates1.getClass();
                gameRates1.startActivity(new Intent(gameRates1,Videos.class));
                return ;
            }
            case 1:
            { final game_Rates gameRates = rates;
                gameRates.getClass();
                gameRates.startActivity((new Intent(gameRates, Settings.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 0:
            { final game_Rates gameRates2 = rates;
                gameRates2.getClass();
                gameRates2.startActivity(new Intent(gameRates2, funds.class));
                return;
            }
        }

    }
}
