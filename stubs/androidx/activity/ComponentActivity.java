// Stands in for androidx.activity.ComponentActivity: an Activity that hands activity results to registered callbacks.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

public class ComponentActivity extends Activity {
    final e registry = new e();
    final d_2 r = new d_2();
    final d_2 v = new d_2();

    /** Returns a launcher whose results come back to callback. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback) {
        registry.callbacks.add(callback);
        return new ActivityResultLauncher(this, registry.callbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!registry.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    final d_2 p() {
        return v;
    }

    /** The result registry: request code i is callback i. */
    static final class e {
        final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

        public final boolean a(int requestCode, int resultCode, Intent data) {
            if (requestCode < 0 || requestCode >= callbacks.size()) return false;
            callbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
            return true;
        }
    }

    static final class d_2 {
        public Runnable r;
        public Object b;

        public final void a() {
            r = null;
        }
    }

    static final class a_2 {
        public static final a_2 a = new a_2();

        public final OnBackInvokedDispatcher a(Activity activity) {
            return activity.getOnBackInvokedDispatcher();
        }
    }
}
