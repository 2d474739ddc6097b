// Stands in for media3's ListenerSet (compile level).
package androidx.media3.common.util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
