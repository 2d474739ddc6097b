// Stands in for Kotlin's Unit (compile level).
package za;

public final class f_2 {
    public static final f_2 a = new f_2();
}
