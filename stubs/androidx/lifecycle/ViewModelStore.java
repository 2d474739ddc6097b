// Stands in for androidx.lifecycle.ViewModelStore (compile level).
package androidx.lifecycle;

public final class ViewModelStore {
    public final void clear() {
    }
}
