package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 1: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 2: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 3: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 4: {
                boolean chatInProgress = AppHelper.chatInProgress;
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 5: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 6: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 7: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 8: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 9: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 10: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 11: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 12: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 13: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 14: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            default: {
                AlertDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
        }
    }
}
