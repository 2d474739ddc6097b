/*
 * Click listener that passes one fixed digit to its BettingGroup's selectDigit. Index 0 selects
 * "1", and every other index selects "6".
 */
package app.listeners;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

public final class BetDigitOneSixListener implements View.OnClickListener {
    /**
     * Set at construction. Only 0 is special, so any other value, negative included, takes the
     * default branch.
     */
    public final int index;
    public final BettingGroup group;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                group.selectDigit("1");
                return;
            }
            default: {
                group.selectDigit("6");
            }
        }
    }

    public BetDigitOneSixListener(BettingGroup bettingGroup, int n) {
        this.index = n;
        this.group = bettingGroup;
    }
}
