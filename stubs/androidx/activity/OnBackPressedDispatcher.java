// Stands in for androidx.activity.OnBackPressedDispatcher (compile level).
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedDispatcher {
    public OnBackInvokedDispatcher f;
    public boolean h;

    public final void d(boolean enabled) {
    }
}
