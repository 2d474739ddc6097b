// Stands in for androidx.activity.ComponentActivity: an Activity that hands activity results to registered callbacks.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.ViewModelStore;

public class ComponentActivity extends Activity {
    final ActivityResultRegistry registry = new ActivityResultRegistry();
    final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    final ReportFullyDrawnExecutorImpl reportFullyDrawnExecutor = new ReportFullyDrawnExecutorImpl();
    private final ViewModelStore viewModelStore = new ViewModelStore();

    /** Returns a launcher whose results come back to callback. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback) {
        // Each call appends a callback, so its list index doubles as the request code; the library
        // instead generates its own request code for each registered key.
        registry.callbacks.add(callback);
        return new ActivityResultLauncher(this, registry.callbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!registry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    static final class ReportFullyDrawnExecutorImpl {
        public Runnable currentRunnable;

        public final void activityDestroyed() {
            currentRunnable = null;
        }
    }

    static final class Api33Impl {
        public static final Api33Impl INSTANCE = new Api33Impl();

        public final OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
            return activity.getOnBackInvokedDispatcher();
        }
    }
}
