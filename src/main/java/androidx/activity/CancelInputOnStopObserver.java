/*
 * Hooks a ComponentActivity's lifecycle so that on ON_STOP, and on no other event, any input
 * events still pending on the activity's decor view are cancelled.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class CancelInputOnStopObserver implements LifecycleEventObserver {

    public final ComponentActivity activity;

    public CancelInputOnStopObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (event == Lifecycle.Event.ON_STOP) {
            Window window = activity.getWindow();
            View view = null;
            // peekDecorView returns null until a decor view exists and does not create one, so a
            // stop before the views are built does nothing.
            if (window != null) {
                view = window.peekDecorView();
            }
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
