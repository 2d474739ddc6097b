// Stands in for Play services' TaskCompletionSource (compile level).
package h7;

public final class j_2<T> {
    public final void c(T result) {
    }
}
