package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearOnDestroyObserver implements androidx.lifecycle.k_2 {

    public final ComponentActivity activity;

    public ClearOnDestroyObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.k_2
    public final void b(androidx.lifecycle.m_2 owner, androidx.lifecycle.h_2.a_2 event) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // p().a() is skipped during a configuration change so its contents survive recreation. r.b
        // and v are cleared on every destroy.
        if (event == androidx.lifecycle.h_2.a_2.ON_DESTROY) {
            activity.r.b = null;
            if (!activity.isChangingConfigurations()) {
                activity.p().a();
            }
            activity.v.a();
        }
    }
}
