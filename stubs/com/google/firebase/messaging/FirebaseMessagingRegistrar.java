// Stands in for Firebase's component registrar (compile level).
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    public static Object a(t8.t_2 container) {
        return FirebaseMessaging.getInstance();
    }
}
