/*
 * Passes its dialog and kind straight to CloseDialogListener and adds no behaviour of its own.
 */
package app.listeners;

import android.app.Dialog;

public final class CancelDialogListener extends CloseDialogListener {
    public CancelDialogListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
