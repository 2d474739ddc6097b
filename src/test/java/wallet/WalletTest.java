package wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.LockApplication;

import backend.State;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import testing.ScreenTest;

/** Wallet screens under test, for a signed-in user with 1000 in the wallet and the app unlocked. */
abstract class WalletTest extends ScreenTest {
    State.User user;

    @Before
    public void signIn() {
        user = server.state.add("9000000001", "Ravi", "secret");
        user.wallet = 1000;
        prefs().edit().putString("session", server.state.newSession(user)).putString("mobile", user.mobile).putString("wallet", "1000").commit();
        LockApplication.locked = Boolean.FALSE;
    }

    /** The next screen started by screen (taken off the list), or null. */
    static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Every text the screen shows, after a layout pass, one per line. */
    static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    /** Every text of the dialog shown last. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : shown(dialog.getWindow().getDecorView());
    }

    static String shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
