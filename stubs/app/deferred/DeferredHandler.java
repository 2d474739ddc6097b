// Stands in for the component runtime's deferred handler (compile level).
package app.deferred;

import app.inject.Provider;

public interface DeferredHandler {
    void handle(Provider provider);
}
