/*
 * Checks what the part-1 bet screens refuse and which numbers they expand entries into, reading
 * their public fields such as numbers and numberInput as well as their views. It ends with the
 * wallet and session checks, made both before and after confirming.
 */
package bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The rules bids rest on: the amount limits, the numbers each game expands to, the wallet and session checks. */
public class BetRulesTest extends BetTest {
    @Test
    public void numbersAndAmountsOutsideTheGameAreRefused() {
        single_bet single = start(single_bet.class, "single");
        type(single, R.id.number, "5");
        // An amount of 5 is below the minimum, so the limits dialog shows. Then "55" is not a
        // single digit, so the number field gets the error.
        type(single, R.id.amount, "5");
        click(single, R.id.add);
        assertEquals("Enter amount between 10 - 1000000", dialogText(R.id.msg));
        type(single, R.id.number, "55");
        type(single, R.id.amount, "10");
        click(single, R.id.add);
        assertEquals("Enter valid number", single.numberInput.getError().toString());
        assertTrue(single.numbers.isEmpty());

        // The wallet is raised so that it cannot be the cause. A single row of 20000 fails the
        // whole submit, and even the valid row of 10 is not kept.
        prefs().edit().putString("wallet", "50000").apply();
        betting grid = start(betting.class, "single");
        rowAmount(grid, 0, "10");
        rowAmount(grid, 1, "20000");
        click(grid, R.id.submit);
        assertEquals("Enter amount between 10 - 1000000", dialogText(R.id.msg));
        assertTrue(grid.numbers.isEmpty());
    }

    @Test
    public void spMotorBidsTheGamesPanasOfTheDistinctDigits() {
        SpMotor screen = start(SpMotor.class, "doublepatti");
        // Only the distinct digits 1 and 2 count, and the field is rewritten to "12". Their double
        // panas are 112 and 122.
        type(screen, R.id.number, "1121");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("112", "122"), screen.numbers);
        assertEquals("12", text(screen, R.id.number));
    }

    @Test
    public void choicePanaKeepsThePanasWithTheTypedDigitsInPlace() {
        choice_pana_spdp screen = start(choice_pana_spdp.class, "panna");
        click(screen, R.id.add);
        assertEquals("Enter valid number", screen.firstDigitInput.getError().toString());
        type(screen, R.id.first, "1");
        type(screen, R.id.third, "5");
        ((CheckBox) screen.findViewById(R.id.sp)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.dp)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        // sp adds 125, 135 and 145, and dp then appends 115 and 155, whose middle digit repeats
        // the first or the third.
        assertEquals(Arrays.asList("125", "135", "145", "115", "155"), screen.numbers);
    }

    @Test
    public void jodiGamesExpandToTheirJodisOnce() {
        digit_based_jodi digits = start(digit_based_jodi.class, "jodi");
        type(digits, R.id.first, "3");
        type(digits, R.id.second, "5");
        type(digits, R.id.amount, "10");
        click(digits, R.id.add);
        // There are ten jodis starting with 3 and ten ending with 5. "35" is in both but is kept
        // once, so 10 + 10 − 1 = 19.
        assertEquals(19, digits.numbers.size());
        assertEquals(1, digits.numbers.stream().filter("35"::equals).count());

        group_jodi group = start(group_jodi.class, "jodi");
        type(group, R.id.number, "11");
        type(group, R.id.amount, "10");
        click(group, R.id.add);
        type(group, R.id.number, "12");
        type(group, R.id.amount, "10");
        click(group, R.id.add);
        // Each digit pairs with itself and with itself plus five. So 11 gives 1,6 × 1,6, which is
        // four jodis, and 12 gives 1,6 × 2,7 plus the reverses, which is eight. The list grows in
        // the order the bids were added.
        assertEquals(Arrays.asList("11", "16", "61", "66", "12", "17", "21", "26", "62", "67", "71", "76"), group.numbers);
    }

    @Test
    public void bidsNeedTheWalletAndTheSession() {
        single_bet screen = start(single_bet.class, "single");
        type(screen, R.id.number, "5");
        type(screen, R.id.amount, "20");
        click(screen, R.id.add);
        prefs().edit().putString("wallet", "15").apply();
        click(screen, R.id.submit);
        // The stored wallet of 15 is below the bid of 20, so the summary shows no submit button.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.submit));

        // The stored wallet says 1000 but the server's user holds only 10, so the server refuses
        // the bet. An expired session is then refused too, and the wallet and the screen stay
        // unchanged.
        prefs().edit().putString("wallet", "1000").apply();
        user.wallet = 10;
        click(screen, R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitUntil(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        prefs().edit().putString("session", "expired").apply();
        click(screen, R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitUntil(() -> "Session expired".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, user.wallet);
        assertFalse(screen.isFinishing());
    }
}
