/*
 * Opens each information screen with start, waits for its content from the backend, and checks the
 * text or list it shows and the intents its buttons start, which next reads. The chart menu and
 * video tests go on to open the following screen from that intent to check what it loads.
 * Preferences written before start change what a screen shows, as in the settings and dark mode
 * tests, and FirebaseMessaging.topics records the subscriptions the settings switches make. The
 * notification test first submits an idea through SubmitIdea so that the list has an entry.
 */
package info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppHelper;

import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.PlayerActivity;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.game_Rates;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.videos_nav;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Each information job run through its real screens against the backend stand-in. */
public class InfoJobsTest extends InfoTest {
    /**
     * Waits until the list has an adapter and at least one laid-out row, so getChildAt(0) can be
     * clicked, then returns the same list.
     */
    static RecyclerView loaded(RecyclerView list) {
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void chartMenuOpensTheMarketsChart() {
        chart_menu menu = start(chart_menu.class);
        RecyclerView list = loaded(menu.marketRecycler);
        assertEquals("Kalyan Morning", menu.marketNames.get(0));
        list.getChildAt(0).performClick();
        Intent chart = next();
        // The href carries the market name as it is, space included.
        assertEquals(AppHelper.API_URL + "chart2/getChart.php?market=Kalyan Morning", chart.getStringExtra("href"));
        charts page = start(charts.class, chart);
        // The chart page loads exactly the href it was given in its intent.
        assertEquals(chart.getStringExtra("href"), shadowOf(page.<android.webkit.WebView>findViewById(R.id.web)).getLastLoadedUrl());
        // The starline row is found by its type, not its position, and it links to a fixed path
        // with no market query.
        list.getChildAt(menu.marketTypes.indexOf("starline")).performClick();
        assertEquals(AppHelper.API_URL + "chart/starline", next().getStringExtra("href"));
    }

    /** Lets the drawer's slide run to its end (it moves on at each frame drawn). */
    static void settle(game_Rates screen) {
        // Each pass moves the clock on half a second and then lets the drawer apply its scroll;
        // the test relies on three passes finishing the slide.
        for (int frame = 0; frame < 3; frame++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            screen.drawerLayout.computeScroll();
        }
    }

    @Test
    public void gameRatesAndItsMenu() {
        game_Rates screen = start(game_Rates.class);
        // The rates text comes from the backend and is waited for; startsWith leaves the lines
        // after the first two unchecked.
        waitUntil(() -> text(screen, R.id.text).startsWith("Single Digit : 10 ka 95\nJodi Digit : 10 ka 950"));
        // The same menu button opens the drawer and then closes it.
        click(screen, R.id.menu);
        settle(screen);
        assertTrue(screen.drawerLayout.isOpen());
        click(screen, R.id.menu);
        settle(screen);
        assertFalse(screen.drawerLayout.isOpen());
        click(screen, R.id.chart);
        Intent chart = next();
        assertEquals(charts.class.getName(), chart.getComponent().getClassName());
        // This chart link is built from the app.base_url system property, not from API_URL like
        // the chart menu links.
        assertEquals(System.getProperty("app.base_url") + "/chart.php", chart.getStringExtra("href"));
        click(screen, R.id.funds);
        assertEquals(funds.class.getName(), next().getComponent().getClassName());
        click(screen, R.id.videos);
        assertEquals(Videos.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void rateScreen() {
        rate screen = start(rate.class);
        waitUntil(() -> text(screen, R.id.text).endsWith("Full Sangam : 10 ka 100000"));
        // Once the text has arrived, the loading dialog must already be dismissed.
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void notice() {
        notice screen = start(notice.class);
        // The notice includes the signed-in user's name.
        waitUntil(() -> text(screen, R.id.text).equals("Dear Ravi, Results are declared at each market's close time."));
    }

    @Test
    public void notificationHistory() {
        // The submitted idea becomes the list's first entry, with the title "Idea received" and
        // the idea text as its message.
        SubmitIdea idea = start(SubmitIdea.class);
        idea.ideaInput.setText("More markets");
        click(idea, R.id.submit);
        dialogText();
        Notifications screen = start(Notifications.class);
        RecyclerView list = loaded(screen.findViewById(R.id.recycler));
        assertEquals("Idea received", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("More markets", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.message)).getText().toString());
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsTogglesAndShortcuts() {
        // commit writes the values before the screen reads them, and topics is cleared so only
        // this test's subscriptions are checked.
        prefs().edit().putString("starline", "1").putString("all", "1").putString("whatsapp", "9123456789").commit();
        FirebaseMessaging.topics.clear();
        Settings screen = start(Settings.class);
        Switch starline = screen.findViewById(R.id.starline_notification);
        Switch all = screen.findViewById(R.id.all_notification);
        assertTrue(starline.isChecked() && all.isChecked());
        // Each switch change writes "0" or "1" back to its preference; turning starline back on
        // subscribes its topic while all stays unsubscribed.
        starline.setChecked(false);
        all.setChecked(false);
        waitUntil(() -> "0".equals(prefs().getString("starline", null)) && "0".equals(prefs().getString("all", null)));
        starline.setChecked(true);
        waitUntil(() -> "1".equals(prefs().getString("starline", null)));
        assertTrue(FirebaseMessaging.topics.contains("starline") && !FirebaseMessaging.topics.contains("all"));
        click(screen, R.id.support);
        // The stored number gets a +91 prefix in the wa.me link.
        assertEquals("http://wa.me/+919123456789", next().getDataString());
        // Opening funds from settings also finishes the settings screen, so a new one is started
        // for the my_bids check.
        click(screen, R.id.funds);
        assertEquals(funds.class.getName(), next().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        click(start(Settings.class), R.id.my_bids);
        assertEquals(my_bids.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void darkModeFollowsTheStoredValue() {
        prefs().edit().putString("dark_mode", "1").commit();
        // The night bits of uiMode follow dark_mode as read when the screen starts: "1" gives
        // night and "0" gives day.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, start(Settings.class).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        prefs().edit().putString("dark_mode", "0").commit();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, start(Settings.class).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void submitIdea() {
        SubmitIdea screen = start(SubmitIdea.class);
        // An empty idea sets an error and never creates the loading dialog, so the field stays
        // null.
        click(screen, R.id.submit);
        assertEquals("Enter idea", screen.ideaInput.getError().toString());
        assertEquals(null, screen.loadingDialog);
        screen.ideaInput.setText("Live results");
        click(screen, R.id.submit);
        assertEquals("Thank you, your idea was submitted", dialogText());
        // A successful submit clears the input.
        assertEquals("", screen.ideaInput.getText().toString());
    }

    @Test
    public void referralCodeOnEarn() {
        // A second user makes REF9000000002 a code that exists; the signed-in user's own code is
        // REF followed by its mobile.
        server.state.add("9000000002", "Asha", "pw");
        earn screen = start(earn.class);
        waitUntil(() -> text(screen, R.id.code).equals("REF9000000001"));
        // Empty input is rejected before a progress dialog is created.
        click(screen, R.id.submit);
        assertEquals("Enter valid referral code", screen.referralInput.getError().toString());
        assertEquals(null, screen.progress);
        screen.referralInput.setText("REF9000000002");
        click(screen, R.id.submit);
        assertEquals("Referral code applied", dialogText());
    }

    @Test
    public void videosListPlaysOneInThePlayer() {
        videos_nav screen = start(videos_nav.class);
        RecyclerView list = loaded(screen.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent play = next();
        // The video URL is BASE_URL plus the item's media path, and the player passes it unchanged
        // to its VideoView.
        assertEquals(AppHelper.BASE_URL + "/media/videos/how-to-play.mp4", play.getStringExtra("video_url"));
        PlayerActivity player = start(PlayerActivity.class, play);
        assertEquals(play.getStringExtra("video_url"), shadowOf(player.<android.widget.VideoView>findViewById(R.id.video)).getVideoURIString());
        Videos videos = start(Videos.class);
        click(videos, R.id.back);
        assertTrue(videos.isFinishing());
    }
}
