/*
 * On the activity's ON_CREATE event, this lifecycle observer passes the activity's platform
 * back-invoked dispatcher to the OnBackPressedDispatcher, then re-applies that dispatcher's
 * callback state. Other lifecycle events are ignored, so the observer has an effect only if it is
 * registered before creation finishes.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class BackInvokerOnCreateObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;

    public final ComponentActivity activity;

    public BackInvokerOnCreateObserver(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.activity = componentActivity;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Both checks throw Kotlin's null-parameter exception if either captured field is null.
        // They run on every event, before the event type is tested.
        Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // On ON_CREATE the activity's OnBackInvokedDispatcher is stored in invokedDispatcher before
        // updateBackInvokedCallbackState(hasEnabledCallbacks) runs, so that call can use it.
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher invoker = ComponentActivity.Api33Impl.INSTANCE.getOnBackInvokedDispatcher(activity);
            Intrinsics.checkNotNullParameter(invoker, "invoker");
            dispatcher.invokedDispatcher = invoker;
            dispatcher.updateBackInvokedCallbackState(dispatcher.hasEnabledCallbacks);
        }
    }
}
