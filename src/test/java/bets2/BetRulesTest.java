/*
 * Checks what the part-2 screens refuse and how they build their sets and pairs, mostly by reading
 * their lists after each attempt. FamilySangam.splitNumbers is also called directly, since it is
 * static. Depending on the screen, a refusal shows as a limits dialog, a field error or a toast,
 * and in each case no entry is added.
 */
package bets2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.single_panna_bulk;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

/** Which entries the part-2 screens refuse, and how they build their sets and pairs. */
public class BetRulesTest extends BetScreenTest {
    @Test
    public void amountsBelowTheMinimumAreRefused() {
        // Amounts of 5 or 9, or no amount at all on the pana screen, are refused by every screen,
        // so none of the lists gets an entry.
        main_bulk bulk = start(main_bulk.class, "single");
        type(bulk, R.id.amount, "5");
        digit(bulk, 3).performClick();
        assertEquals("Enter amount between 10 - 1000000", dialogMessage());
        single_panna_bulk pana = start(single_panna_bulk.class, "singlepatti");
        digit(pana, 0).performClick();
        RedBracket red = start(RedBracket.class, "jodi");
        type(red, R.id.amount, "9");
        click(red, R.id.add);
        crossing cross = start(crossing.class, "jodi");
        type(cross, R.id.first_number, "12");
        type(cross, R.id.amount, "5");
        click(cross, R.id.add);
        assertTrue(bulk.digitList.isEmpty() && pana.numbers.isEmpty() && red.numbers.isEmpty() && cross.numbers.isEmpty());
    }

    @Test
    public void panaBulkAddsTheTwelveSinglePanasOfEachDigit() {
        single_panna_bulk screen = start(single_panna_bulk.class, "singlepatti");
        type(screen, R.id.amount, "10");
        // Each key appends twelve panas whose digit sum ends in that key; a sum of 15, for
        // example, falls under key 5. After all ten keys, the set equals the game's whole
        // singlepatti list of 120 panas.
        for (int d = 0; d < 10; d++) {
            digit(screen, d).performClick();
            assertEquals(12 * (d + 1), screen.numbers.size());
            for (String pana : screen.numbers.subList(12 * d, 12 * d + 12)) {
                int sum = pana.chars().map(c -> c - '0').sum();
                assertEquals(pana, d, sum % 10);
            }
        }
        assertEquals(new HashSet<>(games.numbers("singlepatti")), new HashSet<>(screen.numbers));
    }

    @Test
    public void familyPairsEveryPanaOfBothFamilies() {
        // Each digit may be swapped for itself plus five, mod 10, giving up to 2 × 2 × 2 = 8
        // panas, kept sorted. The digits of 550 give only four.
        assertArrayEquals(new String[] {"123", "128", "137", "178", "236", "268", "367", "678"}, FamilySangam.splitNumbers("123"));
        assertArrayEquals(new String[] {"000", "500", "550", "555"}, FamilySangam.splitNumbers("550"));
        // A pana with descending digits and a two-digit entry both give empty families.
        assertEquals(0, FamilySangam.splitNumbers("321").length + FamilySangam.splitNumbers("12").length);
        FamilySangam screen = start(FamilySangam.class, "fullsangam");
        type(screen, R.id.first_number, "321");
        type(screen, R.id.second_number, "123");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        // Each invalid field gets its own error, the first field checked before the second, and no
        // pair is added.
        assertEquals("Enter Valid Number", ((TextView) screen.findViewById(R.id.first_number)).getError().toString());
        type(screen, R.id.first_number, "123");
        type(screen, R.id.second_number, "12");
        click(screen, R.id.add);
        assertEquals("Enter Valid Number", ((TextView) screen.findViewById(R.id.second_number)).getError().toString());
        assertTrue(screen.bids.isEmpty());
    }

    @Test
    public void sangamPanasMustBeInTheList() {
        fullsangam full = start(fullsangam.class, "fullsangam");
        type(full, R.id.first_number, "321");
        type(full, R.id.second_number, "123");
        type(full, R.id.amount, "10");
        click(full, R.id.add);
        // A reversed pana is not in the list and gets a toast, while an empty amount gets a field
        // error instead.
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        type(full, R.id.first_number, "123");
        type(full, R.id.amount, "");
        click(full, R.id.add);
        assertEquals("Enter valid amount", ((TextView) full.findViewById(R.id.amount)).getError().toString());
        halfsangam half = start(halfsangam.class, "halfsangam");
        // In the close form the pana comes second, and there both 321 and the two-digit 32 are
        // refused.
        click(half, R.id.close);
        type(half, R.id.first_number, "4");
        type(half, R.id.second_number, "321");
        type(half, R.id.amount, "10");
        click(half, R.id.add);
        type(half, R.id.second_number, "32");
        type(half, R.id.amount, "10");
        click(half, R.id.add);
        assertTrue(full.numbers.isEmpty() && half.numberList.isEmpty());
    }

    @Test
    public void crossingsAndSets() {
        crossing cross = start(crossing.class, "jodi");
        // A single digit cannot cross. "1223" keeps the distinct digits 1, 2 and 3 and crosses
        // them into 3 × 3 = 9 jodis.
        type(cross, R.id.first_number, "1");
        click(cross, R.id.add);
        assertEquals("Enter valid number", ((TextView) cross.findViewById(R.id.first_number)).getError().toString());
        type(cross, R.id.first_number, "1223");
        type(cross, R.id.amount, "10");
        click(cross, R.id.add);
        assertEquals(List.of("11", "12", "13", "21", "22", "23", "31", "32", "33"), cross.numbers);
        CrossingJodi jodi = start(CrossingJodi.class, "single");
        // Key 9 adds digit 9 to the checked digits, so with 0 also checked the crossings are 00,
        // 09, 90 and 99.
        digit(jodi, 9).performClick();
        jodi.digit0CheckBox.setChecked(true);
        type(jodi, R.id.amount, "10");
        click(jodi, R.id.add);
        assertEquals(List.of("00", "09", "90", "99"), jodi.numbers);
        RedBracket red = start(RedBracket.class, "jodi");
        type(red, R.id.amount, "10");
        // Without half, the bracket is the ten doubles.
        click(red, R.id.add);
        assertEquals(List.of("00", "11", "22", "33", "44", "55", "66", "77", "88", "99"), red.numbers);
        OddEven oddEven = start(OddEven.class, "single");
        type(oddEven, R.id.amount, "10");
        // With no choice made, the odd digits are used in the OPEN session.
        click(oddEven, R.id.add);
        assertEquals(List.of("1", "3", "5", "7", "9"), oddEven.digitList);
        assertEquals("OPEN", oddEven.sessionList.get(0));
    }

    @Test
    public void aWalletShortOfTheTotalShowsTheErrorInstead() {
        prefs().edit().putString("wallet", "30").apply();
        main_bulk screen = start(main_bulk.class, "single");
        type(screen, R.id.amount, "20");
        // Two digits at 20 total 40, above the stored wallet of 30, so the summary shows with a
        // close button but no submit.
        digit(screen, 4).performClick();
        digit(screen, 5).performClick();
        click(screen, R.id.submit);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNull(shown.findViewById(R.id.submit));
        assertTrue(shown.findViewById(R.id.close) != null && shown.isShowing());
    }
}
