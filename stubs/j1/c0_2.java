// Stands in for media3's Player (compile level).
package j1;

public interface c0_2 {
    boolean E(int command);

    l0_2 R();

    void o(l0_2 parameters);
}
