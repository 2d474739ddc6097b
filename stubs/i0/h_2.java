// Stands in for androidx.core's TraceCompat (compile level).
package i0;

public final class h_2 {
    public static int a;
}
