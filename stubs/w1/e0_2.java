// Stands in for a media library node owner (compile level).
package w1;

public final class e0_2 {
    public interface a_2 {
        void g(z_2 node);
    }
}
