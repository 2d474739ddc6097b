// Stands in for androidx.appcompat.app.AlertDialog; a_2 is its Builder, making a framework AlertDialog from the params a.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public final class b_2 {
    public static final class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public final a_2 setTitle(CharSequence title) {
            a.e = title;
            return this;
        }

        public final AlertDialog create() {
            return new AlertDialog.Builder(context).setTitle(a.e).setMessage(a.f)
                    .setPositiveButton(a.i, a.j).create();
        }
    }
}
