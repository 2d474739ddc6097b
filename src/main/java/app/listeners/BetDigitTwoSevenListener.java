/*
 * Click listener that hands one fixed digit to its BettingGroup's selectDigit, picked by the index
 * given to the constructor: 0 selects "2", and any other value selects "7".
 */
package app.listeners;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

public final class BetDigitTwoSevenListener implements View.OnClickListener {
    public final int index;
    public final BettingGroup group;

    @Override
    public final void onClick(View view) {
        // Only index 0 returns early; every other value falls through to the default.
        switch (index) {
            case 0: {
                group.selectDigit("2");
                return;
            }
            default: {
                group.selectDigit("7");
            }
        }
    }

    public BetDigitTwoSevenListener(BettingGroup bettingGroup, int n) {
        this.index = n;
        this.group = bettingGroup;
    }
}
