/*
 * Dismisses its dialog on click, using CloseDialogListener's behaviour unchanged.
 */
package app.listeners;

import android.app.Dialog;

public final class DialogCancelListener extends CloseDialogListener {
    public DialogCancelListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
