package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog whose button was tapped; kind names the dialog it was made for.
 */
public class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
