// Stands in for androidx.appcompat.app.AlertController: AlertParams holds a dialog's message and positive button.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static class AlertParams {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
    }
}
