package account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.rana567.live.R;

import org.robolectric.shadows.ShadowDialog;

import testing.ScreenTest;

/** Account screens under test: start one, type, click, and read what it opens or shows. */
abstract class AccountTest extends ScreenTest {

    /** Waits until the given screen is started and returns its intent (screens started before it are passed over). */
    static Intent opened(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = next()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    static String error(Activity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** The message of the dialog shown last (null while that is the loading dialog). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog == null ? null : dialog.findViewById(R.id.msg);
        return msg == null ? null : msg.getText().toString();
    }
}
