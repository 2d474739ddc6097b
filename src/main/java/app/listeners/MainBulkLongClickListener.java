/*
 * Long-press handler for main_bulk that calls selectType("1") and returns true, which consumes the
 * long press so no click follows it.
 */
package app.listeners;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener implements View.OnLongClickListener
{

    private final main_bulk bulk;

    public MainBulkLongClickListener(main_bulk mainbulk)
    {
        bulk = mainbulk;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        bulk.selectType("1");
        return true;
    }
}
