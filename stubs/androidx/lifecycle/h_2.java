// Stands in for androidx.lifecycle.Lifecycle; a_2 is its Event (compile level).
package androidx.lifecycle;

public abstract class h_2 {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
}
