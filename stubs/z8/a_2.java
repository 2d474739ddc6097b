// Stands in for a library factory (compile level).
package z8;

public interface a_2 {
}
