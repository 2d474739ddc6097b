// Stands in for Firebase Cloud Messaging: subscribeToTopic and unsubscribeFromTopic complete at once; topics holds the subscriptions.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One shared instance; subscribing only edits the static topics set and returns an
 * already-finished task, making no network call.
 */
public final class FirebaseMessaging {
    public static final Set<String> topics = new LinkedHashSet<>();
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public Context context;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public final Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public final Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
