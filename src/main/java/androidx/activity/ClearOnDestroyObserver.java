package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ClearOnDestroyObserver implements LifecycleEventObserver {

    public final ComponentActivity activity;

    public ClearOnDestroyObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // p().a() is skipped during a configuration change so its contents survive recreation. r.b
        // and v are cleared on every destroy.
        if (event == Lifecycle.Event.ON_DESTROY) {
            activity.r.b = null;
            if (!activity.isChangingConfigurations()) {
                activity.p().a();
            }
            activity.v.a();
        }
    }
}
