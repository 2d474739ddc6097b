// Stands in for Firebase's ComponentFactory (compile level).
package t8;

public interface d_2 {
    Object j(t_2 container);
}
