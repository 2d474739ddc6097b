/*
 * Runs each home and market job end to end, at the fixed 21:45 clock MarketsTest installs. It
 * checks what rows and buttons show and which screen, with which extras, each click starts. Lists
 * are awaited with rows, and single rows are bound on demand with row, because rows below the fold
 * are never laid out. Started screens are read with next, which removes the Intent from the
 * application's queue, so each call returns only the latest click's target. Several tests chain
 * screens by passing a popped Intent to start, so the next screen receives the extras the app
 * itself wrote.
 */
package markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.BettingGroup;
import com.evveza.androidmatkaa.bazar;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.thankyou;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.MainRefreshListener;
import app.listeners.MarketListAdapter;
import cn.iwgang.countdownview.CountdownView;

import org.junit.Test;

import java.util.ArrayList;

/** Each home and market job run through its real screens against the backend stand-in. */
public class MarketsJobsTest extends MarketsTest {
    @Test
    public void mainScreen() {
        MainActivity main = start(MainActivity.class);
        // rows returns only once an adapter is set and at least one row is laid out.
        RecyclerView markets = rows(main.marketsRecycler);
        // 250 is the wallet signIn gives the user.
        assertEquals("₹250", main.walletView.getText().toString());
        assertEquals(2, main.bannerAdapter.getCount());
        assertEquals("Main Bazar", text(row(markets, 3), R.id.name));
        // At 21:45 Main Bazar's close session is running, while the market at row 0 is already
        // closed for the day.
        assertEquals("Running now", text(row(markets, 3), R.id.status));
        assertEquals("Closed for Today", text(row(markets, 0), R.id.status));
        row(markets, 3).performClick();
        Intent games = next();
        // is_open "0" and is_close "1" pass on that only the close session is still open, together
        // with the market's timing.
        assertEquals("GameSelection Main Bazar 0 1 21:30-23:50", screen(games) + " " + games.getStringExtra("market") + " "
                + games.getStringExtra("is_open") + " " + games.getStringExtra("is_close") + " " + games.getStringExtra("timing"));
        row(markets, 0).findViewById(R.id.chart).performClick();
        // The chart link keeps the market name as typed, space included, after API_URL.
        assertEquals(AppHelper.API_URL + "chart2/getChart.php?market=Kalyan Morning", next().getStringExtra("href"));
        user.wallet = 90;
        // The wallet is changed on the server side and the refresh listener is called directly.
        // The new balance must reach both the label and the "wallet" preference, which is stored
        // as a string.
        new MainRefreshListener(main).onRefresh();
        waitUntil(() -> main.walletView.getText().toString().equals("₹90"));
        assertEquals("90", prefs().getString("wallet", null));
        // Each id's expected screen appears at the same position in the string below, so an id
        // added here needs its screen name added there. The home button opens MainActivity again.
        int[] ids = {R.id.wallet, R.id.notification, R.id.starline, R.id.charts, R.id.settings, R.id.withdraw, R.id.delhi,
                R.id.starline_markets, R.id.bazar, R.id.panel_group, R.id.home, R.id.bids, R.id.passbook, R.id.funds};
        StringBuilder opened = new StringBuilder();
        for (int id : ids) {
            main.findViewById(id).performClick();
            opened.append(screen(next())).append(' ');
        }
        assertEquals("deposit_money Notifications starline_timings chart_menu Settings withdraw DelhiJodiMarkets "
                + "starline_markets bazar BettingGroup MainActivity my_bids passbook funds ", opened.toString());
    }

    @Test
    public void gamesOpenBetScreensWhileTheirSessionRuns() {
        GameSelection screen = start(GameSelection.class, new Intent().putExtra("market", "Main Bazar")
                .putExtra("is_open", "0").putExtra("is_close", "1").putExtra("timing", "21:30-23:50"));
        press(screen, "Single Pana");
        Intent bet = next();
        // Single Pana opens single_bet with game singlepatti and open_av "0", which copies
        // is_open. It sends no timing extra, hence null, and a 120-entry list.
        assertEquals("single_bet singlepatti 0 null 120", screen(bet) + " " + bet.getStringExtra("game") + " "
                + bet.getStringExtra("open_av") + " " + bet.getStringExtra("timing") + " " + ((ArrayList<?>) bet.getSerializableExtra("list")).size());
        press(screen, "Jodi Digit");
        // Jodi Digit cannot be played once the open session is over. It shows a dialog and starts
        // nothing, so next returns null.
        assertEquals("Jodi Digit is closed for today", text(dialog().getWindow().getDecorView(), R.id.msg));
        assertEquals(null, next());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sangamsAndJodiCrossingOpenAsTheMarketAdapterOpensThem() {
        // Both sessions are marked open, so every sangam and crossing game is offered.
        games screen = start(games.class, new Intent().putExtra("market", "Main Bazar").putExtra("is_open", "1").putExtra("is_close", "1"));
        StringBuilder opened = new StringBuilder();
        for (String game : new String[] {"Half Sangam", "Full Sangam", "Jodi Crossing"}) {
            press(screen, game);
            Intent bet = next();
            opened.append(screen(bet)).append(' ').append(bet.getStringExtra("market")).append(' ').append(bet.getStringExtra("game"))
                    .append(' ').append(((ArrayList<?>) bet.getSerializableExtra("list")).size()).append(' ').append(bet.hasExtra("open_av")).append(", ");
        }
        // Bet screens receive the market with its space turned into an underscore. The sangam
        // screens get a 220-entry list and crossing a 100-entry one, and none of them receive
        // open_av.
        assertEquals("halfsangam Main_Bazar halfsangam 220 false, fullsangam Main_Bazar fullsangam 220 false, crossing Main_Bazar crossing 100 false, ",
                opened.toString());
    }

    @Test
    public void delhiMarketsCountDownAndOpenTheirGames() {
        DelhiJodiMarkets screen = start(DelhiJodiMarkets.class);
        RecyclerView rows = rows(screen.recyclerView);
        // Row 2 is Gali, the only Delhi market still running at 21:45.
        View gali = row(rows, 2);
        assertEquals("Running now", text(gali, R.id.status));
        CountdownView timer = gali.findViewById(R.id.timer);
        // Its countdown must settle between 90 and 95 minutes. The wait gives the timer time to
        // start ticking.
        waitUntil(() -> timer.getRemainTime() > 90 * 60_000 && timer.getRemainTime() <= 95 * 60_000);
        row(rows, 0).performClick();
        // A closed market's row opens a result dialog rather than a games screen. The dialog shows
        // the adapter's first stored result.
        assertEquals("Faridabad", text(dialog().getWindow().getDecorView(), R.id.market_name));
        assertEquals(((MarketListAdapter) rows.getAdapter()).results.get(0), text(dialog().getWindow().getDecorView(), R.id.open_result));
        gali.performClick();
        // The Intent the Gali row started is reused, so DelhiGames gets the market extras the row
        // wrote.
        DelhiGames games = start(DelhiGames.class, next());
        press(games, "Jodi");
        Intent jodi = next();
        // Delhi jodi bets carry is_delhi "1" and a 100-entry list.
        assertEquals("digit_based_jodi Gali 1 100", screen(jodi) + " " + jodi.getStringExtra("market") + " "
                + jodi.getStringExtra("is_delhi") + " " + ((ArrayList<?>) jodi.getSerializableExtra("list")).size());
        press(games, "Group Jodi");
        assertEquals("group_jodi", screen(next()));
        bazar all = start(bazar.class);
        assertEquals(4, rows(all.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void bettingGroupBetsADigitsPanasInARunningMarket() {
        ArrayList<String> running = new ArrayList<>();
        running.add("Main Bazar");
        // BettingGroup receives the names of the running markets as a list extra.
        BettingGroup screen = start(BettingGroup.class, new Intent().putExtra("markets", running));
        press(screen, "7");
        row(rows(screen.recyclerView), 0).performClick();
        Intent bet = next();
        ArrayList<?> list = (ArrayList<?>) bet.getSerializableExtra("list");
        // For digit 7 the bet screen gets a 22-entry pana list that includes 179, and the market
        // name with its space underscored.
        assertEquals("betting Main_Bazar 22 true", screen(bet) + " " + bet.getStringExtra("market") + " " + list.size() + " " + list.contains("179"));
    }

    @Test
    public void starline() {
        starline_markets markets = start(starline_markets.class);
        // The two starline markets are added as plain child views, so the wait counts children
        // rather than adapter items.
        waitUntil(() -> markets.marketsLayout.getChildCount() == 2);
        markets.marketsLayout.getChildAt(1).performClick();
        starline_timings timings = start(starline_timings.class, next());
        RecyclerView draws = rows(timings.gamesRecycler);
        timings.findViewById(R.id.info).performClick();
        assertEquals(View.VISIBLE, timings.infoPopup.getVisibility());
        assertEquals("10 ka 95", timings.singleRate.getText().toString());
        timings.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, timings.infoPopup.getVisibility());
        // One result row for each of the 13 draws.
        assertEquals(13, timings.resultsRecycler.getAdapter().getItemCount());
        row(draws, 0).performClick();
        // At 21:45 the first draw is past, so its row starts nothing.
        assertEquals(null, next());
        // The last row, the 22:00 draw, is the only open one, and it opens starline_games.
        row(draws, 12).performClick();
        starline_games games = start(starline_games.class, next());
        assertEquals("Kalyan Starline 22:00", games.market + " " + games.timing);
        press(games, "Single Digit Bulk");
        Intent bulk = next();
        // Single Digit Bulk opens main_bulk for game single with one entry per digit.
        assertEquals("main_bulk single 10", screen(bulk) + " " + bulk.getStringExtra("game") + " " + ((ArrayList<?>) bulk.getSerializableExtra("list")).size());
        press(games, "DP Motor");
        Intent motor = next();
        // DP Motor opens SpMotor, carrying the draw time and a 90-entry list.
        assertEquals("SpMotor 22:00 90", screen(motor) + " " + motor.getStringExtra("timing") + " " + ((ArrayList<?>) motor.getSerializableExtra("list")).size());
        Switch notify = timings.findViewById(R.id.notify);
        notify.setChecked(true);
        // The switch stores "1" or "0" under the "starline" preference and subscribes to, or
        // drops, the topic of the same name. Both are checked each way.
        waitUntil(() -> "1".equals(prefs().getString("starline", null)));
        assertTrue(FirebaseMessaging.topics.contains("starline"));
        notify.setChecked(false);
        waitUntil(() -> "0".equals(prefs().getString("starline", null)));
        assertTrue(!FirebaseMessaging.topics.contains("starline"));
        timings.findViewById(R.id.chart).performClick();
        assertEquals(AppHelper.API_URL + "chart/starline", next().getStringExtra("href"));
        timings.findViewById(R.id.history).performClick();
        assertEquals("starline", next().getStringExtra("type"));
    }

    @Test
    public void thankyouReturnsToTheMarketsGamesOrToMain() {
        // With market extras, Continue returns to that market's games screen, passing market and
        // is_open on, and finishes thankyou.
        thankyou done = start(thankyou.class, new Intent().putExtra("market", "Kalyan").putExtra("is_open", "1").putExtra("is_close", "1"));
        press(done, "Continue");
        Intent back = next();
        assertEquals("games Kalyan 1", screen(back) + " " + back.getStringExtra("market") + " " + back.getStringExtra("is_open"));
        assertTrue(done.isFinishing());
        // Without extras, Continue goes back to MainActivity.
        press(start(thankyou.class), "Continue");
        assertEquals("MainActivity", screen(next()));
        // The Intent thankyou started carries enough for games to open Half Sangam.
        games picker = start(games.class, back);
        press(picker, "Half Sangam");
        assertEquals("halfsangam", screen(next()));
    }
}
