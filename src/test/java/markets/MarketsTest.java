package markets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import app.listeners.LockApplication;
import backend.MarketsRoutes;
import backend.State;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import testing.ScreenTest;

/**
 * A signed-in, unlocked user with 250 in the wallet, at 21:45: the main markets are closed but
 * for Main Bazar's close session, Gali is the only Delhi market still running, and the 22:00
 * starline draw is the only one open.
 */
abstract class MarketsTest extends ScreenTest {
    State.User user;

    @Before
    public void signIn() {
        ZoneId zone = ZoneId.systemDefault();
        MarketsRoutes.clock = Clock.fixed(LocalDate.now().atTime(21, 45).atZone(zone).toInstant(), zone);
        user = server.state.add("9000000003", "Ravi", "pw");
        user.wallet = 250;
        prefs().edit().putString("session", server.state.newSession(user)).commit();
        LockApplication.locked = Boolean.FALSE;
    }

    @After
    public void reset() {
        MarketsRoutes.clock = Clock.systemDefaultZone();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks the button with this text in the screen's list of buttons. */
    static void press(Activity screen, String label) {
        ViewGroup list = screen.findViewById(R.id.games);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().startsWith(label)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** The list's rows once loaded. */
    static RecyclerView rows(RecyclerView list) {
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** Row position of the list, bound afresh (the rows below the fold are not laid out). */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static Dialog dialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
