// Stands in for Firebase's OptionalProvider (compile level).
package com.google.firebase.components;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

/**
 * Holds fields only, and delegate starts as a provider giving null.
 */
public final class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Provider delegate = EMPTY_PROVIDER;
    public DeferredHandler handler;
}
