package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class i_2 implements androidx.lifecycle.k_2 {
    public final OnBackPressedDispatcher a;

    public final ComponentActivity b;

    public i_2(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.b = componentActivity;
        this.a = onBackPressedDispatcher;
    }

    @Override // androidx.lifecycle.k_2
    public final void b(androidx.lifecycle.m_2 owner, androidx.lifecycle.h_2.a_2 event) {
        OnBackPressedDispatcher dispatcher = this.a;
        kb.h_2.f(dispatcher, "$dispatcher");
        ComponentActivity activity = this.b;
        kb.h_2.f(activity, "this$0");
        // On ON_CREATE the activity's OnBackInvokedDispatcher is stored in f before d(h) runs, so
        // that call can use it.
        if (event == androidx.lifecycle.h_2.a_2.ON_CREATE) {
            OnBackInvokedDispatcher invoker = ComponentActivity.a_2.a.a(activity);
            kb.h_2.f(invoker, "invoker");
            dispatcher.f = invoker;
            dispatcher.d(dispatcher.h);
        }
    }
}
