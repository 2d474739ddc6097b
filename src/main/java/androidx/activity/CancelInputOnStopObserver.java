package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class CancelInputOnStopObserver implements androidx.lifecycle.k_2 {

    public final ComponentActivity activity;

    public CancelInputOnStopObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.k_2
    public final void b(androidx.lifecycle.m_2 owner, androidx.lifecycle.h_2.a_2 event) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only ON_STOP matters here. The window may be null, and peekDecorView returns null
        // instead of creating a decor view that does not exist yet.
        if (event == androidx.lifecycle.h_2.a_2.ON_STOP) {
            Window window = activity.getWindow();
            View view = null;
            if (window != null) {
                view = window.peekDecorView();
            }
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
