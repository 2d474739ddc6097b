package info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.rana567.live.R;

import app.listeners.LockApplication;
import backend.State;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ScreenTest;

/** Information screens under test: a signed-in, unlocked user; start a screen, click, read what it shows. */
abstract class InfoTest extends ScreenTest {
    State.User user;

    @Before
    public void signIn() {
        user = server.state.add("9000000001", "Ravi", "secret");
        prefs().edit().putString("session", server.state.newSession(user)).commit();
        LockApplication.locked = Boolean.FALSE;
    }

    @After
    public void relock() {
        LockApplication.locked = Boolean.TRUE;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next screen started (taken off the list), or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for a dialog with a message and returns that message, trimmed. */
    static String dialogText() {
        String[] msg = new String[1];
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView view = dialog == null ? null : dialog.findViewById(R.id.msg);
            return view != null && !(msg[0] = view.getText().toString().trim()).isEmpty();
        });
        return msg[0];
    }
}
