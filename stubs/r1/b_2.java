// Stands in for a media library listener; a_2 is its event time (compile level).
package r1;

public interface b_2 {
    final class a_2 {
    }
}
