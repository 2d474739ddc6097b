// Stands in for a library countdown callback (compile level).
package u1;

public final class g_2 {
    public final Object a = new Object();
    public boolean l;
    public long k;
    public Exception m;

    public final void a() {
    }
}
