// Stands in for Kotlin's Intrinsics (compile level): f checks a parameter is not null.
package kb;

public final class h_2 {
    public static void f(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
