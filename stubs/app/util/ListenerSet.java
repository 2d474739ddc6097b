// Stands in for the media player's ListenerSet (compile level).
package app.util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
