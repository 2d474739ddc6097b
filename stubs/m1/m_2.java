// Stands in for a media library listener set; a_2 is its event (compile level).
package m1;

public final class m_2 {
    public interface a_2 {
        void b(Object listener);
    }
}
