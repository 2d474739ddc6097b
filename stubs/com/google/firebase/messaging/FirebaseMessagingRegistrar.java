// Stands in for Firebase's component registrar (compile level).
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    public static Object a(com.google.firebase.components.ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
