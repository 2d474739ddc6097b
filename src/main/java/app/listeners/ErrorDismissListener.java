/*
 * Dismisses its dialog on click, using CloseDialogListener's behaviour unchanged.
 */
package app.listeners;

import android.app.Dialog;

public final class ErrorDismissListener extends CloseDialogListener {
    public ErrorDismissListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
