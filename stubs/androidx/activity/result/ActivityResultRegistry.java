// Stands in for androidx.activity.result.ActivityResultRegistry: request code i is callback i.
package androidx.activity.result;

import android.content.Intent;

import java.util.ArrayList;

public class ActivityResultRegistry {
    public final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    /**
     * Calls at once; androidx may hold results as pending.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < 0 || requestCode >= callbacks.size()) return false;
        callbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        return true;
    }
}
