/*
 * Click listener that closes the one AlertDialog it was given, whatever view was clicked, so it
 * can serve as any dialog's close button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
