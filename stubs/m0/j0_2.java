// Stands in for a library dispatch runnable (compile level).
package m0;

public final class j0_2 implements Runnable {
    public j0_2(int kind, Object target) {
    }

    @Override
    public final void run() {
    }
}
