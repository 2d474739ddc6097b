/*
 * Starts each part-2 bet screen for a game and enters bids through that screen's own controls:
 * digit keys, checkboxes, set buttons or two number fields. It checks the numbers the screen built
 * and its totals, then places them with the expected total. place returns a stored bid, and some
 * tests check its session.
 */
package bets2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.single_panna_bulk;
import com.evveza.androidmatkaa.thankyou;
import com.rana567.live.R;

import org.junit.Test;

import java.util.List;

/** Each part-2 bet screen: add bids through its own views, then submit, confirm and place them. */
public class BetJobsTest extends BetScreenTest {
    @Test
    public void singleBulkDigitKeys() throws Exception {
        main_bulk screen = start(main_bulk.class, "single");
        type(screen, R.id.amount, "10");
        digit(screen, 2).performClick();
        // A long click on a digit key adds the digit just as a tap does, so three digits at 10
        // make 30.
        digit(screen, 1).performLongClick();
        digit(screen, 7).performClick();
        assertEquals(List.of("2", "1", "7"), screen.digitList);
        assertEquals("30", text(screen, R.id.total_amount));
        assertEquals("OPEN", place(screen, 30).getString("session"));
    }

    @Test
    public void panaBulkDigitKey() throws Exception {
        single_panna_bulk screen = start(single_panna_bulk.class, "singlepatti");
        // Close is chosen before the key, so the twelve single panas of digit 5 go in as CLOSE, 12
        // × 10 = 120.
        click(screen, R.id.close);
        type(screen, R.id.amount, "10");
        digit(screen, 5).performClick();
        assertEquals("12", text(screen, R.id.total_bid));
        assertEquals("CLOSE", place(screen, 120).getString("session"));
    }

    @Test
    public void crossingJodiCheckedDigits() throws Exception {
        CrossingJodi screen = start(CrossingJodi.class, "single");
        // The checked digits 1 and 2 cross into every ordered pair, 2 × 2 = 4 jodis.
        screen.digit1CheckBox.setChecked(true);
        screen.digit2CheckBox.setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(List.of("11", "12", "21", "22"), screen.numbers);
        place(screen, 40);
    }

    @Test
    public void crossingDigitsGoStraightToPlaceBet() throws Exception {
        crossing screen = start(crossing.class, "jodi");
        // The two digits of "19" cross the same way into 11, 19, 91 and 99. After placing, the
        // thank-you screen opens.
        type(screen, R.id.first_number, "19");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(List.of("11", "19", "91", "99"), screen.numbers);
        place(screen, 40);
        waitUntil(screen::isFinishing);
        assertEquals(thankyou.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oddEvenSet() throws Exception {
        OddEven screen = start(OddEven.class, "single");
        click(screen, R.id.close);
        // Close followed by even picks the five even digits, 50 in all in the CLOSE session.
        click(screen, R.id.even);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(List.of("0", "2", "4", "6", "8"), screen.digitList);
        assertEquals("CLOSE", place(screen, 50).getString("session"));
    }

    @Test
    public void redBracketSet() throws Exception {
        RedBracket screen = start(RedBracket.class, "jodi");
        // Half bracket pairs each digit with itself plus five, mod 10, giving 10 jodis and a total
        // of 100.
        click(screen, R.id.half);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(List.of("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"), screen.numbers);
        place(screen, 100);
    }

    @Test
    public void familySangamPairs() throws Exception {
        FamilySangam screen = start(FamilySangam.class, "fullsangam");
        type(screen, R.id.first_number, "123");
        type(screen, R.id.second_number, "111");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        // 32 pairs at 10 make 320: the eight panas of 123's family times the four of 111's.
        assertEquals("32", text(screen, R.id.total_bid));
        assertEquals("123 - 111", screen.bids.get(0));
        place(screen, 320);
    }

    @Test
    public void fullSangamPair() throws Exception {
        // A full sangam adds a single pair at the typed amount.
        fullsangam screen = start(fullsangam.class, "fullsangam");
        type(screen, R.id.first_number, "123");
        type(screen, R.id.second_number, "450");
        type(screen, R.id.amount, "20");
        click(screen, R.id.add);
        assertEquals(List.of("123 - 450"), screen.numbers);
        place(screen, 20);
    }

    @Test
    public void halfSangamBothForms() throws Exception {
        halfsangam screen = start(halfsangam.class, "halfsangam");
        type(screen, R.id.first_number, "123");
        type(screen, R.id.second_number, "6");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        // The open form takes the pana then the digit. After close, the order flips to the digit
        // then the pana, and each is stored as typed.
        click(screen, R.id.close);
        type(screen, R.id.first_number, "6");
        type(screen, R.id.second_number, "123");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(List.of("123 - 6", "6 - 123"), screen.numberList);
        place(screen, 20);
    }
}
