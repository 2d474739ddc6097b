// Stands in for androidx.activity.OnBackPressedDispatcher (compile level).
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedDispatcher {
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean hasEnabledCallbacks;

    /**
     * Empty here; the library registers or unregisters its callback.
     */
    public final void updateBackInvokedCallbackState(boolean shouldBeRegistered) {
    }
}
