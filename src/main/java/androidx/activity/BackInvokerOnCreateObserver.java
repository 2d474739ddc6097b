package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class BackInvokerOnCreateObserver implements androidx.lifecycle.k_2 {
    public final OnBackPressedDispatcher dispatcher;

    public final ComponentActivity activity;

    public BackInvokerOnCreateObserver(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.activity = componentActivity;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override // androidx.lifecycle.k_2
    public final void b(androidx.lifecycle.m_2 owner, androidx.lifecycle.h_2.a_2 event) {
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // On ON_CREATE the activity's OnBackInvokedDispatcher is stored in f before d(h) runs, so
        // that call can use it.
        if (event == androidx.lifecycle.h_2.a_2.ON_CREATE) {
            OnBackInvokedDispatcher invoker = ComponentActivity.a_2.a.a(activity);
            Intrinsics.checkNotNullParameter(invoker, "invoker");
            dispatcher.f = invoker;
            dispatcher.d(dispatcher.h);
        }
    }
}
