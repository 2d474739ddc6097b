package app.listeners;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

/**
 * Locks the app after five minutes in the background: each screen that pauses starts the
 * countdown and each that resumes cancels it, so it only runs out while no screen is shown.
 */
public final class LockApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /** The running application, which LockRunnable starts the lock screen from. */
    public static LockApplication app;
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

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        cancelLock();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        startLockCountdown();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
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
