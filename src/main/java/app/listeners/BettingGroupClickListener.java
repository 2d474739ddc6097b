/*
 * Click handler that picks a fixed digit on a BettingGroup. Action 0 selects "0", and any other
 * action value selects "5".
 */
package app.listeners;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

public final class BettingGroupClickListener implements View.OnClickListener {
    public final int action;
    public final BettingGroup group;

    public BettingGroupClickListener(BettingGroup group, int action) {
        this.action = action;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        // One class serves two buttons, and the action code given at construction decides which
        // digit a click selects.
        switch (action) {
            case 0: {
                this.group.selectDigit("0");
                break;
            }
            default: {
                this.group.selectDigit("5");
                break;
            }
        }
    }
}
