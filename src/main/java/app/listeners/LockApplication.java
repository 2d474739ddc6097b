package app.listeners;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

public final class LockApplication extends Application {
    /**
     * Built on the thread that first loads this class, which must have a Looper.
     */
    public static final Handler lockHandler = new Handler();
    public static final LockRunnable lockRunnable = new LockRunnable();
    public static Boolean locked;
    public static int mode;

    static {
        // Starts locked, so no countdown runs until locked is cleared.
        locked = Boolean.TRUE;
        mode = 1;
    }

    public static void cancelLock() {
        lockHandler.removeCallbacks(lockRunnable);
        String message = locked ? "App resumed - LOCKED" : "App resumed - NOT LOCKED";
        Log.i("SCCC", message);
    }

    public static void startLockCountdown() {
        // locked is unboxed here, so it must never be null.
        if (locked)
            return;
        // 300000 ms is 5 minutes. Each call queues another run, and cancelLock removes all of
        // them.
        lockHandler.postDelayed(lockRunnable, 300000L);
        String msg = "App paused - Starting countdown";
        Log.i("SCCC", msg);
    }
}
