// Stands in for androidx.lifecycle.LifecycleEventObserver (compile level).
package androidx.lifecycle;

public interface k_2 {
    void b(m_2 owner, h_2.a_2 event);
}
