// Stands in for a media library node (compile level).
package w1;

public final class z_2 {
    public boolean c0;
    public boolean W;
    public e0_2.a_2 H;
}
