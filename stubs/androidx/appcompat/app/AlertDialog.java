// Stands in for androidx.appcompat.app.AlertDialog: its Builder makes a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
