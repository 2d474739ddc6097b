/*
 * Serves three buttons on the bulk panna screen through one action code. Action 0 selects the
 * second type, 1 closes the screen, and any other value submits with the fixed value "5".
 */
package app.listeners;

import android.view.View;

import com.rana567.live.R;
import com.evveza.androidmatkaa.single_panna_bulk;

public final class PannaBulkClickListener
        implements View.OnClickListener {
    public final int action;
    public final single_panna_bulk activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Records type 1 and restyles both buttons to show which type is active. The
                // second button gets accent text on the rounded login background, and the first
                // gets white text on gray.
                this.activity.selectedType = 1;
                this.activity.secondTypeButton.setTextColor(this.activity.getResources().getColor(R.color.accent));
                this.activity.secondTypeButton.setBackground(this.activity.getResources().getDrawable(R.drawable.login_button_round));
                this.activity.firstTypeButton.setTextColor(this.activity.getResources().getColor(R.color.md_white_1000));
                this.activity.firstTypeButton.setBackground(this.activity.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            }
            case 1: {
                this.activity.finish();
                break;
            }
            default: {
                this.activity.submit("5");
                break;
            }
        }
    }

    public PannaBulkClickListener(
            single_panna_bulk
                    singlePannaBulk, int n) {
        this.action = n;
        this.activity = singlePannaBulk;
    }
}
