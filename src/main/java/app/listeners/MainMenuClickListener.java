/*
 * Dispatches taps on the main screen's menu by the index given at construction. Each case starts
 * one activity from MainActivity and returns. Index 0 opens starline timings, 1 deposit, 2 a view
 * intent for the stored group link, 3 the chart menu, 4 coin transfer, 5 Settings, and any other
 * index withdraw. The chart menu and group link are started without FLAG_ACTIVITY_NEW_TASK, while
 * the other cases set it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;

public final class MainMenuClickListener implements View.OnClickListener
{

    private final MainActivity activity;
    private final int index;

    public MainMenuClickListener(MainActivity mainactivity, int i)
    {
        index = i;
        activity = mainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(index) {
            case 0:
                { final MainActivity mainactivity1 = activity;
                mainactivity1.getClass();
                Intent intent1 = new Intent(mainactivity1, starline_timings.class);
                // The starline timings screen receives the literal market name "Main Starline" as
                // its "market" extra.
                mainactivity1.startActivity(intent1.putExtra("market", "Main Starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            case 3:
                { final MainActivity mainactivity2 = activity;
                mainactivity2.getClass();
                mainactivity2.startActivity(new Intent(mainactivity2, chart_menu.class));
                return;
            }

            case 4:
                { final MainActivity mainactivity3 = activity;
                mainactivity3.getClass();
                mainactivity3.startActivity((new Intent(mainactivity3, TransferCoin.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            case 2:
                { final MainActivity mainactivity4 = activity;
                mainactivity4.getClass();
                 // A missing "whatsapp_group" key parses "0", a Uri with no scheme. If no
                 // installed app handles the resulting Uri, startActivity throws
                 // ActivityNotFoundException, which is not caught here.
                 Uri uri = Uri.parse(mainactivity4.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("whatsapp_group","0"));
                mainactivity4.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }

            case 5:
                { final MainActivity mainactivity5 = activity;
                mainactivity5.getClass();
                mainactivity5.startActivity((new Intent(mainactivity5, Settings.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            case 1:
                { final MainActivity mainactivity6 = activity;
                mainactivity6.getClass();
                mainactivity6.startActivity((new Intent(mainactivity6, deposit_money.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            // Reached for 6 and for every other unlisted value, negatives included.
            default:
                { final MainActivity mainactivity7 = activity;
                mainactivity7.getClass();
                mainactivity7.startActivity((new Intent(mainactivity7, withdraw.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }



    }
}
