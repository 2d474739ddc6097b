/*
 * Checks the rules every market screen keeps, starting from MarketsTest's signed-in state at
 * 21:45. Each test changes one input: a stored session the server rejects, the lock flag, the back
 * key, the notification switches, a reply that is not JSON or a stopped server. Outcomes are read
 * from dialogs, the started-screen queue through next, SharedPreferences and the latest toast.
 */
package markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.bazar;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.thankyou;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rana567.live.R;

import app.listeners.LockApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the market jobs rest on: session, lock, leaving, notification topics and lost connections. */
public class MarketsRulesTest extends MarketsTest {
    @Test
    public void anExpiredSessionIsToldAndSignsOut() {
        prefs().edit().putString("session", "stale").commit();
        start(MainActivity.class);
        assertEquals("Session expired", text(dialog().getWindow().getDecorView(), R.id.msg));
        // Closing the expiry dialog sends the user to splash and removes the session key from
        // preferences.
        dialog().findViewById(R.id.close).performClick();
        assertEquals("splash", screen(next()));
        assertEquals(null, prefs().getString("session", null));
    }

    @Test
    public void aLockedAppAsksForTheMpinFirst() {
        LockApplication.locked = Boolean.TRUE;
        Class<?>[] screens = {DelhiJodiMarkets.class, GameSelection.class, bazar.class, starline_markets.class, starline_games.class, thankyou.class};
        for (Class<?> type : screens) {
            // Every screen gets market and is_open, so screens that read those extras start
            // normally before showing the lock prompt.
            Activity screen = start(type.asSubclass(Activity.class), new Intent().putExtra("market", "Kalyan").putExtra("is_open", "1"));
            dialog().findViewById(R.id.close).performClick();
            // The simple class name is the assertion message, so a failure names the screen that
            // did not open LockScreen.
            assertEquals(type.getSimpleName(), "LockScreen", screen(next()));
            // Of these screens only GameSelection also finishes itself after opening LockScreen.
            assertEquals(type == GameSelection.class, screen.isFinishing());
        }
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        // Back alone leaves the screen open until the exit dialog is confirmed.
        assertFalse(main.isFinishing());
        dialog().findViewById(R.id.close).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationSwitchesFollowTheirTopics() {
        Switch results = start(MainActivity.class).findViewById(R.id.result_notification);
        Switch delhi = start(DelhiJodiMarkets.class).findViewById(R.id.notify);
        results.setChecked(true);
        delhi.setChecked(true);
        // Each switch writes its own preference key, "result" or "delhi", and the topic of the
        // same name follows it.
        waitUntil(() -> "1".equals(prefs().getString("result", null)) && "1".equals(prefs().getString("delhi", null)));
        assertTrue(FirebaseMessaging.topics.contains("result") && FirebaseMessaging.topics.contains("delhi"));
        // A freshly started DelhiJodiMarkets shows its switch on, so the choice outlives the
        // screen that made it.
        assertTrue(start(DelhiJodiMarkets.class).<Switch>findViewById(R.id.notify).isChecked());
        results.setChecked(false);
        delhi.setChecked(false);
        waitUntil(() -> "0".equals(prefs().getString("result", null)) && "0".equals(prefs().getString("delhi", null)));
        assertFalse(FirebaseMessaging.topics.contains("result") || FirebaseMessaging.topics.contains("delhi"));
    }

    @Test
    public void aStarlineReplyThatIsNotJsonIsTold() {
        // An HTML body makes the starline reply fail JSON parsing, and the screen must answer with
        // the generic toast.
        server.route("starline", call -> "<html>Bad gateway</html>");
        start(starline_timings.class, new Intent().putExtra("market", "Main Starline"));
        waitUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLostConnectionIsTold() {
        // With the server stopped before any screen starts, every request fails to connect.
        // ScreenTest's @After still calls stop a second time.
        server.stop();
        Class<?>[] screens = {DelhiJodiMarkets.class, bazar.class, starline_markets.class, starline_timings.class};
        for (Class<?> type : screens) {
            // Clearing toasts keeps the previous screen's message from satisfying this screen's
            // wait.
            ShadowToast.reset();
            // The market extra is there for starline_timings, which needs one.
            start(type.asSubclass(Activity.class), new Intent().putExtra("market", "Main Starline"));
            waitUntil(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
