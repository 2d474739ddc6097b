package app.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.RedBracket;

/**
 * Submit of the RedBracket confirm dialog (kind 5): closes it and sends the bids with the joined
 * strings the screen stored when it opened the dialog.
 */
public final class ConfirmBetListener implements View.OnClickListener {
    public final RedBracket screen;
    public final int kind;
    public final AlertDialog dialog;

    public ConfirmBetListener(RedBracket screen, int kind, AlertDialog dialog) {
        this.screen = screen;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        BetHelper.placeBet(screen, screen.numbersJoined, TextUtils.join(",", screen.amounts), screen.typesJoined, "", screen.marketName, "");
    }
}
