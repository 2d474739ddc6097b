/*
 * Base for every screen test. It picks one free port per JVM and publishes it as app.base_url, the
 * address the app calls. Before each test it resets the app's static fields and starts a new
 * BackendServer on that port, stopping it afterwards. Helpers start activities through
 * Robolectric, click, type and read views, take started Intents off the queue and reach the app's
 * preferences. waitUntil pumps the main looper so that background replies are delivered while a
 * condition is polled.
 */
package testing;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.listeners.AppHelper;
import app.listeners.BetLimits;
import app.listeners.LockApplication;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
            // Port 0 lets the OS choose a free port. The socket closes straight away, so the
            // server can bind the same port later.
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("app.base_url", "http://127.0.0.1:" + free.getLocalPort());
            } catch (IOException e) {
                // An exception thrown from the static initializer fails class loading, and with it
                // every test in the run.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A new server for each test, so no routes or state carry over.
     */
    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        // The app's statics outlive a test: each test starts from their first values.
        AppHelper.currentAmount = BetLimits.defaultAmount;
        AppHelper.maxBalance = 1000000;
        LockApplication.mode = 1;
        // Locked is the starting value. Subclasses' @Before methods run after this one and may
        // unlock the app.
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
            // Runs everything posted to the main thread, including callbacks for requests answered
            // on background threads.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The 10 ms pause gives those background threads time to deliver before the next
                // check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass overwrites whatever component the Intent named, so an Intent popped from next
        // can start a different screen. setup drives the activity through create, start and
        // resume.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next screen started (taken off the list), or null. */
    protected static Intent next() {
        // Returns null once every started screen has been taken.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0);
    }
}
