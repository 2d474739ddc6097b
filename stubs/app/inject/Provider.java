// Stands in for the injection Provider (compile level).
package app.inject;

public interface Provider {
    Object get();
}
