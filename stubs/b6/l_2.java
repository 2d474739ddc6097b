// Stands in for a library task owner (compile level): d runs tasks through w.
package b6;

public final class l_2 {
    public a_2 d;

    public interface a_2 {
        void w(Runnable task);
    }
}
