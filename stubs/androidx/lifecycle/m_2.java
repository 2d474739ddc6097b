// Stands in for androidx.lifecycle.LifecycleOwner (compile level).
package androidx.lifecycle;

public interface m_2 {
}
