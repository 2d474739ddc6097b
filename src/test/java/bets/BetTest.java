package bets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.games;
import com.rana567.live.R;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.listeners.LockApplication;
import backend.BetsRoutes;
import backend.State;
import testing.ScreenTest;

/** A signed-in user with 1000 in the wallet, and part-1 bet screens opened with the extras their callers put. */
abstract class BetTest extends ScreenTest {
    State.User user;

    @Before
    public void signIn() {
        LockApplication.locked = false;
        user = server.state.add("9000000001", "Asha", "pw");
        user.wallet = 1000;
        prefs().edit().putString("session", server.state.newSession(user)).putString("wallet", "1000")
                .putString("min_single_bet_amount", "10").putString("max_single_bet_amount", "10000").apply();
    }

    static <T extends Activity> T start(Class<T> screen, String game) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", "KALYAN")
                .putExtra("game", game).putExtra("list", games.numbers(game)).putExtra("open_av", "1");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types amount into row i of a screen where every number has its own amount. */
    static void rowAmount(Activity screen, int i, String amount) {
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        ((TextView) recycler.getChildAt(i).findViewById(R.id.amount)).setText(amount);
    }

    /** The numbers the screen's list shows. */
    static List<String> shown(Activity screen) {
        return column(screen.findViewById(R.id.recycler), R.id.date);
    }

    /** The texts of view id in each row of the list. */
    static List<String> column(RecyclerView recycler, int id) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 100000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Submits, checks the summary's balance before and after, confirms, and waits for place-bet to take total. */
    void place(Activity screen, int total) {
        click(screen, R.id.submit);
        Dialog summary = ShadowDialog.getLatestDialog();
        org.junit.Assert.assertEquals("₹1000", dialogText(R.id.before_deduction));
        org.junit.Assert.assertEquals("" + (1000 - total), dialogText(R.id.after_deduction));
        summary.findViewById(R.id.submit).performClick();
        waitUntil(() -> user.wallet == 1000 - total && screen.isFinishing());
        org.junit.Assert.assertEquals("" + (1000 - total), prefs().getString("wallet", null));
    }

    /** The stored bids as "number amount session" lines. */
    List<String> bids() throws Exception {
        List<String> lines = new ArrayList<>();
        for (JSONObject bid : BetsRoutes.bids.get(user.mobile)) {
            lines.add(bid.getString("number") + " " + bid.getString("amount") + " " + bid.getString("session"));
        }
        return lines;
    }
}
