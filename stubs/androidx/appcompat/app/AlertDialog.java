// Stands in for androidx.appcompat.app.AlertDialog: its Builder makes a framework AlertDialog, adding
// the message and positive button set in its params P.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public android.app.AlertDialog create() {
            if (P.mMessage != null) {
                setMessage(P.mMessage);
            }
            if (P.mPositiveButtonText != null) {
                setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            return super.create();
        }
    }
}
