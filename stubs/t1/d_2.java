// Stands in for a library result listener (compile level).
package t1;

public interface d_2 {
    void b(Object result);
}
