/*
 * Starts each part-1 bet screen with the market, game, number list and open flag that
 * BetTest.start puts, adds bids through its views, and checks the list and totals. BetTest.place
 * then submits, checks the summary's balances against the 1000 wallet, confirms, and waits for the
 * server to deduct the total. bids reads the stored bids as "number amount session" lines. Jodi
 * bids carry an empty session, so their lines end in a space.
 */
package bets;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.SpDpTp;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_betting;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.thankyou;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Each screen's job: add bids, see them and their totals, confirm, and place them through place-bet. */
public class BetJobsTest extends BetTest {
    @Test
    public void singleBetAddsBidsInTheChosenSessionAndPlacesThem() throws Exception {
        single_bet screen = start(single_bet.class, "single");
        type(screen, R.id.number, "5");
        type(screen, R.id.amount, "20");
        // The first bid takes the default OPEN session, and clicking close switches the second bid
        // to CLOSE. Bids of 20 and 30 give a count of 2 and a total of 50.
        click(screen, R.id.add);
        click(screen, R.id.close);
        type(screen, R.id.number, "7");
        type(screen, R.id.amount, "30");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("5", "7"), shown(screen));
        assertEquals("2", text(screen, R.id.total_bid));
        assertEquals("50", text(screen, R.id.total_amount));
        place(screen, 50);
        assertEquals(Arrays.asList("5 20 OPEN", "7 30 CLOSE"), bids());
        // After placing, the screen opens the thank-you screen.
        assertEquals(thankyou.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jodiBettingPlacesTheFilledRows() throws Exception {
        jodi_betting screen = start(jodi_betting.class, "jodi");
        // Rows 0 and 3 of the jodi grid hold "00" and "03"; rows left empty are not placed.
        rowAmount(screen, 0, "10");
        rowAmount(screen, 3, "20");
        assertEquals("30", text(screen, R.id.total_amount));
        place(screen, 30);
        assertEquals(Arrays.asList("00 10 ", "03 20 "), bids());
    }

    @Test
    public void bettingPlacesTheFilledRowsInTheChosenSession() throws Exception {
        betting screen = start(betting.class, "single");
        rowAmount(screen, 2, "15");
        place(screen, 15);
        assertEquals(Arrays.asList("2 15 OPEN"), bids());
    }

    @Test
    public void allInOneAddsAnyNumberOfTheList() throws Exception {
        AllinOne screen = start(AllinOne.class, "panna");
        type(screen, R.id.number, "123");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        // The submit dialog lists the added bid's amount, and it is dismissed so that place can
        // open the summary itself.
        click(screen, R.id.submit);
        assertEquals(Arrays.asList("10"), column(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), R.id.amount));
        ShadowDialog.getLatestDialog().dismiss();
        place(screen, 10);
        assertEquals(Arrays.asList("123 10 OPEN"), bids());
    }

    @Test
    public void spMotorBidsEveryPanaOfTheDigits() throws Exception {
        SpMotor screen = start(SpMotor.class, "singlepatti");
        // The four ways to pick three of the digits 1, 2, 3 and 4 give four panas, so 4 × 10 = 40.
        type(screen, R.id.number, "1234");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals("4", text(screen, R.id.total_bid));
        place(screen, 40);
        assertEquals(Arrays.asList("123 10 OPEN", "124 10 OPEN", "134 10 OPEN", "234 10 OPEN"), bids());
    }

    @Test
    public void spDpTpBidsTheTickedKindsOfTheDigit() throws Exception {
        SpDpTp screen = start(SpDpTp.class, "panna");
        type(screen, R.id.number, "5");
        ((CheckBox) screen.findViewById(R.id.tp)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("555"), shown(screen));
        place(screen, 10);
        assertEquals("yes", backend.BetsRoutes.bids.get(user.mobile).get(0).getString("special"));
    }

    @Test
    public void choicePanaBidsTheMatchingPanas() throws Exception {
        choice_pana_spdp screen = start(choice_pana_spdp.class, "panna");
        type(screen, R.id.first, "1");
        // With 1 first, 5 third and sp ticked, the middle digit varies over single panas only:
        // 125, 135 and 145, so the total is 30.
        type(screen, R.id.third, "5");
        ((CheckBox) screen.findViewById(R.id.sp)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        place(screen, 30);
        assertEquals(Arrays.asList("125 10 OPEN", "135 10 OPEN", "145 10 OPEN"), bids());
    }

    @Test
    public void digitBasedJodiBidsTheJodisOfTheDigit() throws Exception {
        digit_based_jodi screen = start(digit_based_jodi.class, "jodi");
        // First digit 3 gives the ten jodis 30 to 39, 100 in all, starting with "30".
        type(screen, R.id.first, "3");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals("10", text(screen, R.id.total_bid));
        place(screen, 100);
        assertEquals("30 10 ", bids().get(0));
    }

    @Test
    public void groupJodiBidsTheGroup() throws Exception {
        group_jodi screen = start(group_jodi.class, "jodi");
        // The group of 12 holds eight jodis, so 8 × 10 = 80.
        type(screen, R.id.number, "12");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals("8", text(screen, R.id.total_bid));
        place(screen, 80);
        assertEquals(8, bids().size());
    }

    @Test
    public void jodiBulkPlacesEachAddedJodi() throws Exception {
        jodi_bulk screen = start(jodi_bulk.class, "jodi");
        type(screen, R.id.number, "45");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        type(screen, R.id.number, "67");
        type(screen, R.id.amount, "20");
        // Each add appends one jodi with its own amount, so 10 + 20 = 30.
        click(screen, R.id.add);
        place(screen, 30);
        assertEquals(Arrays.asList("45 10 ", "67 20 "), bids());
    }
}
