// Stands in for the component runtime's OptionalProvider (compile level).
package app.components;

import app.deferred.DeferredHandler;
import app.inject.Provider;

public final class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Provider delegate = EMPTY_PROVIDER;
    public DeferredHandler handler;
}
