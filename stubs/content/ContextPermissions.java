// Stands in for androidx.core.content.ContextCompat's permission check.
package content;

import android.content.Context;

public final class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
