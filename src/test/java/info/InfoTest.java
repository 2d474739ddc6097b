package info;

import android.app.Dialog;
import android.widget.TextView;

import com.rana567.live.R;

import app.listeners.LockApplication;
import backend.State;

import org.junit.Before;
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
