// Stands in for Firebase's ComponentContainer (compile level).
package t8;

public interface t_2 {
}
