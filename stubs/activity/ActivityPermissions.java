// Stands in for androidx.core.app.ActivityCompat's permission request.
package activity;

import android.app.Activity;

public final class ActivityPermissions {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
