package account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.rana567.live.R;

import app.listeners.LockApplication;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ScreenTest;

/** Account screens under test: start one, type, click, and read what it opens or shows. */
abstract class AccountTest extends ScreenTest {
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The next screen started (and takes it off the list), or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the given screen is started and returns its intent (screens started before it are passed over). */
    static Intent opened(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = next()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String error(Activity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @After
    public void relock() {
        LockApplication.locked = Boolean.TRUE;
    }

    /** The message of the dialog shown last (null while that is the loading dialog). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog == null ? null : dialog.findViewById(R.id.msg);
        return msg == null ? null : msg.getText().toString();
    }
}
