// Stands in for a library dispatch runnable (compile level).
package androidx.activity;

public final class p_2 implements Runnable {
    public p_2(Object target, int kind, Object payload) {
    }

    @Override
    public final void run() {
    }
}
