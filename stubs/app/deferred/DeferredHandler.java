// Stands in for the component runtime's deferred handler (compile level).
package app.deferred;

public interface DeferredHandler {
}
