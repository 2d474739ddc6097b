/*
 * Checks the rules the information screens share. Each test starts from the signed-in, unlocked
 * user that InfoTest.signIn prepares, then overrides one piece of that state before starting
 * screens: the stored session, LockApplication.locked, a server route or a second user. Results
 * are read back through dialogText, which polls the newest dialog's msg view, so every assertion
 * waits until the screen's background request has answered.
 */
package info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.LockApplication;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.game_Rates;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.videos_nav;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the information jobs rest on: session, app lock, exit and referral codes. */
public class InfoRulesTest extends InfoTest {
    @Test
    public void unknownSessionShowsSessionExpired() {
        // Replaces the session signIn stored with one the server never issued. The commit is
        // synchronous, so the value is on disk before the screen reads it.
        prefs().edit().putString("session", "stale").commit();
        start(rate.class);
        assertEquals("Session expired", dialogText());
        // The first dialog is kept so the wait below can tell the second screen's dialog apart.
        // Without it, dialogText would read the leftover dialog and pass at once.
        Dialog first = ShadowDialog.getLatestDialog();
        start(notice.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != first);
        assertEquals("Session expired", dialogText());
    }

    @Test
    public void lockedAppAsksForTheMpinFirst() {
        // signIn leaves the app unlocked; switching the flag on makes every screen below raise the
        // MPIN prompt instead of loading.
        LockApplication.locked = Boolean.TRUE;
        rate rates = start(rate.class);
        assertEquals("Enter your MPIN to continue", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Closing the prompt starts LockScreen for a result, not as a plain start, so the
        // for-result queue of the rate activity's shadow is read.
        assertEquals(LockScreen.class.getName(), shadowOf(rates).getNextStartedActivityForResult().intent.getComponent().getClassName());
        game_Rates home = start(game_Rates.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals(LockScreen.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // After sending the user to LockScreen, game_Rates also finishes itself.
        assertTrue(home.isFinishing());
        videos_nav videos = start(videos_nav.class);
        // videos_nav shows no prompt; it asks for LockScreen straight away, so the request is read
        // without clicking anything.
        ShadowActivity.IntentForResult asked = shadowOf(videos).getNextStartedActivityForResult();
        assertEquals(LockScreen.class.getName(), asked.intent.getComponent().getClassName());
        // Handing back RESULT_OK plays the part of a correct MPIN. Only after that does the list
        // load, which the wait checks by its two items.
        shadowOf(videos).receiveResult(asked.intent, Activity.RESULT_OK, null);
        RecyclerView list = videos.recyclerView;
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aChartMarketsReplyThatIsNotJsonIsTold() {
        // The HTML body makes the screen's JSON parsing fail. The screen must show the generic
        // toast for it.
        server.route("chart_markets", call -> "<html>Bad gateway</html>");
        start(chart_menu.class);
        waitUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backOnGameRatesAsksBeforeClosingTheApp() {
        game_Rates home = start(game_Rates.class);
        home.onBackPressed();
        assertEquals("Exit app?", dialogText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close).performClick();
        // One click on close both finishes the screen and dismisses the dialog.
        assertTrue(home.isFinishing() && !dialog.isShowing());
    }

    @Test
    public void referralCodeMustBeAnotherUsersAndAppliedOnce() {
        // A second account so that one referral code belongs to another user.
        server.state.add("9000000002", "Asha", "pw");
        earn screen = start(earn.class);
        // The four cases run in order. The user's own code is rejected, and so is an unknown one.
        // The other user's code typed in lower case is accepted. The same code sent again is
        // refused because one is already applied, so the last reply depends on the third
        // succeeding.
        String[] codes = {"REF9000000001", "REF123", "ref9000000002", "REF9000000002"};
        String[] replies = {"Invalid referral code", "Invalid referral code", "Referral code applied", "A referral code is already applied"};
        for (int i = 0; i < codes.length; i++) {
            screen.referralInput.setText(codes[i]);
            click(screen, R.id.submit);
            String reply = replies[i];
            // The reply is copied into a local so the lambda can capture it.
            waitUntil(() -> reply.equals(dialogText()));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
