// Stands in for androidx.activity.result.ActivityResultLauncher: starts an activity for a result.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Calls startActivityForResult directly, skipping the library's registry and contract.
     */
    public final void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
