/*
 * Launches the activity named in the manifest's launch intent and checks which screen it opens,
 * based on the settings the test server serves through AccountRoutes.settings. Each launch builds
 * a fresh activity, and opened skips any screens started before the one expected.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.listeners.AppHelper;
import backend.AccountRoutes;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.Update;
import com.evveza.androidmatkaa.login;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start job: splash as the manifest launches it stores the server's settings and opens login, Update when one is due, or the MPIN prompt for a stored session. */
public class StartTest extends AccountTest {
    @Test
    public void splashOpensLoginOrTheDueUpdate() throws Exception {
        // The bet minimum is kept both as a string preference and, parsed, in
        // AppHelper.currentAmount.
        AccountRoutes.settings.put("min_single_bet_amount", "25");
        launch();
        opened(login.class);
        assertEquals("25", prefs().getString("min_single_bet_amount", null));
        assertEquals(25, AppHelper.currentAmount);

        // A due update sends the launch to Update, whose views show the log and the link from the
        // intent it was given.
        AccountRoutes.settings.put("update", "1");
        AccountRoutes.settings.put("update_log", "New charts");
        launch();
        Update update = start(Update.class, opened(Update.class));
        assertEquals("New charts", text(update, R.id.log));
        assertEquals("https://app-host.example/app.apk", text(update, R.id.link));

        AccountRoutes.settings.put("update", "0");
        // With the update cleared, a stored session and is_pin_asked "true" lead to the MPIN
        // prompt.
        prefs().edit().putString("session", "s").putString("is_pin_asked", "true").apply();
        launch();
        opened(LockScreen.class);
    }

    @Test
    public void aBetLimitThatIsNotAWholeNumberLeavesTheSplashOpen() throws Exception {
        // "10.5" is still stored, but no screen is started after it.
        AccountRoutes.settings.put("min_single_bet_amount", "10.5");
        launch();
        waitUntil(() -> "10.5".equals(prefs().getString("min_single_bet_amount", null)));
        assertNull(next());
    }

    private static void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The class is looked up from the launch intent, so the test follows the manifest rather
        // than a fixed splash class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }
}
