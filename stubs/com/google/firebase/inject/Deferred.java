// Stands in for Firebase's Deferred and its DeferredHandler (compile level).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
