package testing;

import android.content.SharedPreferences;

import app.listeners.AppHelper;
import app.listeners.BetLimits;
import app.listeners.LockApplication;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** Runs a screen under Robolectric against the backend stand-in, at the address app.base_url names. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    static {
        // The app's setting: one free port on this machine for the whole run.
        if (System.getProperty("app.base_url") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("app.base_url", "http://127.0.0.1:" + free.getLocalPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        // The app's statics outlive a test: each test starts from their first values.
        AppHelper.currentAmount = BetLimits.defaultAmount;
        AppHelper.maxBalance = 1000000;
        LockApplication.mode = 1;
        LockApplication.locked = Boolean.TRUE;
        server = BackendServer.start(Integer.parseInt(System.getProperty("app.base_url").replaceAll(".*:", "")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, letting background requests answer, until done holds (at most 10 s). */
    protected static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0);
    }
}
