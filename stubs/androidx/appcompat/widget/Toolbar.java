// Stands in for androidx.appcompat.widget.Toolbar (compile level).
package androidx.appcompat.widget;

public final class Toolbar {
    public final void l() {
    }
}
