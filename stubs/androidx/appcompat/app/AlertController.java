// Stands in for androidx.appcompat.app.AlertController: b_2 holds a dialog's message (f) and button (i, j).
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class b_2 {
        public CharSequence e;
        public CharSequence f;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
