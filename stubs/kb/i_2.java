// Stands in for Kotlin's Lambda base class (compile level).
package kb;

public abstract class i_2 {
    public i_2(int arity) {
    }
}
