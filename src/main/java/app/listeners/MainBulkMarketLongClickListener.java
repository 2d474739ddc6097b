/*
 * Long-press handler for main_bulk. Type 0 calls selectType("2") and any other type calls
 * selectType("6"). Both return true, so the long press is consumed and no click follows.
 */
package app.listeners;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkMarketLongClickListener implements View.OnLongClickListener
{

    private final main_bulk bulk;
    private final int type;

    public MainBulkMarketLongClickListener(main_bulk mainbulk, int i)
    {
        type = i;
        bulk = mainbulk;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        switch (type) {
            default: {
                bulk.selectType("6");
                return true;
            }
            case 0:
            {
                bulk.selectType("2");
                return true;
            }

        }
    }
}
