/*
 * Button handler for two dialogs on the bulk betting screen, both of which close the dialog first.
 * Kind 0 then starts LockScreen through the screen's own activity-result launcher, so the result
 * returns to main_bulk. Any other kind joins the digit and amount lists with commas and passes
 * them to BetHelper.placeBet along with the screen's sessionsJoined, timing and market name.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.main_bulk;

/**
 * Kind 0 opens the lock screen; any other kind places the bulk bet.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final main_bulk activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        main_bulk mainBulk = this.activity;
        switch (kind) {
            case 0: {
                mainBulk.getClass();
                dialog2.dismiss();
                Intent intent2 = new Intent(mainBulk, LockScreen.class);
                mainBulk.lockScreenLauncher.launch(intent2);
                return;
            }
            default: {
                mainBulk.getClass();
                dialog2.dismiss();
                // digitsJoined is written back to the screen, while the amount string stays local.
                // sessionsJoined is used as it stands and is not rebuilt here.
                mainBulk.digitsJoined = TextUtils.join(",", mainBulk.digitList);
                String string2 = TextUtils.join(",", mainBulk.amountList);
                BetHelper.placeBet(mainBulk, mainBulk.digitsJoined, string2, mainBulk.sessionsJoined, mainBulk.timing, mainBulk.marketName, "");
            }
        }
    }

    public DialogButtonClickListener(main_bulk mainBulk, AlertDialog alertDialog, int n) {
        this.kind = n;
        this.activity = mainBulk;
        this.dialog = alertDialog;
    }
}
