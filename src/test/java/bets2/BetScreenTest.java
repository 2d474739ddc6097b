package bets2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveza.androidmatkaa.games;
import com.rana567.live.R;

import app.listeners.LockApplication;
import backend.BetsRoutes;
import backend.State;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ScreenTest;

import java.util.List;

/** A signed-in user with 1000 in the wallet, and part-2 bet screens opened the way games opens them. */
abstract class BetScreenTest extends ScreenTest {
    State.User user;

    @Before
    public void signIn() {
        LockApplication.locked = false;
        user = server.state.add("9000000002", "Ravi", "pw");
        user.wallet = 1000;
        prefs().edit().putString("session", server.state.newSession(user)).putString("wallet", "1000")
                .putString("min_single_bet_amount", "10").apply();
    }

    static <T extends Activity> T start(Class<T> screen, String game) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", "KALYAN")
                .putExtra("game", game).putExtra("list", games.numbers(game)).putExtra("open_av", "1");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Key or box number i of the screen's digit keys, which must be on the screen whole. */
    static View digit(Activity screen, int i) {
        View key = ((ViewGroup) screen.findViewById(R.id.digits)).getChildAt(i);
        Rect shown = new Rect();
        assertTrue("key " + i, key.getGlobalVisibleRect(shown) && shown.width() == key.getWidth());
        return key;
    }

    /** The message of the last dialog shown, e.g. the amount range error. */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString();
    }

    /**
     * Submits the bids, confirms the summary, waits until place-bet has taken total from the wallet
     * and returns the last bid it kept, checking each went to the screen's market.
     */
    JSONObject place(Activity screen, int total) throws JSONException {
        click(screen, R.id.submit);
        Dialog summary = ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.submit).performClick();
        waitUntil(() -> user.wallet == 1000 - total);
        List<JSONObject> placed = BetsRoutes.bids.get(user.mobile);
        for (JSONObject bid : placed) {
            assertEquals("KALYAN", bid.getString("market"));
        }
        return placed.get(placed.size() - 1);
    }
}
