// Stands in for Firebase Cloud Messaging: c() is getInstance, f/i subscribe to and unsubscribe from a topic at once; topics holds the subscriptions.
package com.google.firebase.messaging;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    public static final Set<String> topics = new LinkedHashSet<>();
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public Context d;

    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public final h7.i_2<Void> f(String topic) {
        topics.add(topic);
        return h7.l_2.d(null);
    }

    public final h7.i_2<Void> i(String topic) {
        topics.remove(topic);
        return h7.l_2.d(null);
    }
}
