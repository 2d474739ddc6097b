// Stands in for Kotlin's Function0 (compile level).
package jb;

public interface a_2 {
    Object a();
}
