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
        // getViewModelStore().clear() is skipped during a configuration change so its contents
        // survive recreation. The available context and the fully drawn executor are cleared on
        // every destroy.
        if (event == Lifecycle.Event.ON_DESTROY) {
            activity.contextAwareHelper.context = null;
            if (!activity.isChangingConfigurations()) {
                activity.getViewModelStore().clear();
            }
            activity.reportFullyDrawnExecutor.activityDestroyed();
        }
    }
}
