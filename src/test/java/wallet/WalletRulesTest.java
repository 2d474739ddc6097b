/*
 * Runs the deposit, withdraw, bank details, game history and wallet screens under Robolectric
 * against the test server that WalletTest signs into with 1000 stored for the user. Each test
 * checks which inputs the screen refuses before any request and which the server refuses itself.
 * Tests drive screens through the ScreenTest helpers and poll with waitUntil for asynchronous work
 * to land. Server state is seeded and read through the static maps of WalletRoutes and BetsRoutes
 * and the server's user record, so balance assertions check the server side, not just what the
 * screen shows.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.withdraw;
import com.rana567.live.R;

import app.listeners.LockApplication;

import backend.BetsRoutes;
import backend.WalletRoutes;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The rules the wallet jobs rest on: amount checks, the gateway's unpaid answer, input filters, the lock. */
public class WalletRulesTest extends WalletTest {
    @Test
    public void depositAmountIsCheckedAndAnUnpaidGatewayAddsNothing() {
        deposit_money screen = start(deposit_money.class);
        waitUntil(() -> !screen.depositData.gateways.isEmpty());
        // Both ends are covered: an empty field, and 1000001, one above the 1000000 ceiling named
        // in the error.
        for (String amount : new String[] {"", "1000001"}) {
            type(screen, R.id.amount, amount);
            click(screen, R.id.payminati);
            assertEquals("Enter an amount from 1 to 1000000", ((EditText) screen.findViewById(R.id.amount)).getError().toString());
            // A refused amount must not start the gateway screen; null here means nothing was
            // started.
            assertNull(shadowOf(screen).getNextStartedActivityForResult());
        }
        WalletJobsTest.payThroughGateway(screen);
        // After the gateway flow no progress dialog may be left showing; having no dialog at all
        // also passes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress != null && progress.isShowing());
    }

    @Test
    public void withdrawAmountIsCheckedAgainstBalanceAndServer() throws Exception {
        withdraw screen = start(withdraw.class);
        // 1001 is one more than the 1000 stored at sign-in, so the screen refuses it before any
        // request.
        type(screen, R.id.amount, "1001");
        click(screen, R.id.submit);
        assertEquals("Insufficient balance", ((EditText) screen.findViewById(R.id.amount)).getError().toString());
        type(screen, R.id.amount, "0");
        // Typing 0 leaves the field empty, so the submit below meets the empty-field error rather
        // than a zero amount.
        assertEquals("", ((EditText) screen.findViewById(R.id.amount)).getText().toString());
        click(screen, R.id.submit);
        assertEquals("Enter an amount from 1 to 1000000", ((EditText) screen.findViewById(R.id.amount)).getError().toString());
        // Without bank details the server refuses, and the balance stays.
        type(screen, R.id.amount, "300");
        click(screen, R.id.submit);
        waitUntil(() -> dialog().contains("Add your bank details first"));
        // user.wallet is the server's record, so 1000 here means nothing was debited.
        assertEquals(1000, user.wallet);
        // The server checks the balance too, whatever the app stored.
        WalletRoutes.banks.put(user.mobile, new ArrayList<>(List.of(new JSONObject().put("id", "1"))));
        user.wallet = 100;
        click(screen, R.id.submit);
        waitUntil(() -> dialog().contains("Insufficient balance"));
        // The refused withdrawal leaves the server balance at 100.
        assertEquals(100, user.wallet);
    }

    @Test
    public void bankNumbersTakeDigitsOnlyAndIncompleteDetailsAreRefused() {
        WithdrawDetails screen = start(WithdrawDetails.class);
        type(screen, R.id.acno, "12ab");
        type(screen, R.id.paytm, "98x");
        // Both strings mix digits with letters, and both fields must end up empty, digits
        // included.
        assertEquals("", screen.accountNumberInput.getText().toString() + screen.paytmInput.getText());
        // Only the holder name is given, with no account, IFSC or UPI id, so saving must be
        // refused.
        type(screen, R.id.name, "Ravi");
        click(screen, R.id.save);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        waitUntil(() -> dialog().contains("Enter the holder name and an account number with IFSC, or a UPI id"));
        // The user's bank list must be an empty list, not null, so it exists but nothing was added
        // to it.
        assertEquals(List.of(), WalletRoutes.banks.get(user.mobile));
    }

    @Test
    public void gameHistoryFilterPicksGamesAndSession() throws Exception {
        List<JSONObject> placed = new ArrayList<>();
        for (String[] bid : new String[][] {{"5", "OPEN"}, {"12", "CLOSE"}, {"112", "CLOSE"}, {"123-4", "OPEN"}}) {
            placed.add(new JSONObject().put("number", bid[0]).put("amount", "10").put("session", bid[1]).put("market", "Kalyan").put("date", "2024-05-01"));
        }
        BetsRoutes.bids.put(user.mobile, placed);
        GameHistory screen = start(GameHistory.class);
        // Numbers are matched between newlines so that 12 is not found inside 112 or 123-4.
        waitUntil(() -> shown(screen).contains("\n5\n") && shown(screen).contains("\n123-4\n"));
        click(screen, R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.option2).performClick();
        filter.findViewById(R.id.close).performClick();
        filter.findViewById(R.id.apply).performClick();
        // The OPEN bid 5 going away is the sign that the filtered list has been shown.
        waitUntil(() -> !shown(screen).contains("\n5\n"));
        String bids = shown(screen);
        assertTrue(bids.contains("\n112\n"));
        // Of the two CLOSE bids only 112 stays, so the filter narrows by game as well as by
        // session: 12 is dropped though its session matches, and the OPEN bids 5 and 123-4 are
        // gone.
        assertFalse(bids.contains("\n12\n") || bids.contains("\n123-4\n"));
        // The session choice is kept in lower case.
        assertEquals("close", screen.selectedFilter);
    }

    @Test
    public void lockedAppAsksForTheMpinFirst() {
        // The static flag is set back to FALSE by WalletTest's sign-in before each test, so only
        // this test runs locked.
        LockApplication.locked = Boolean.TRUE;
        Wallet wallet = start(Wallet.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // While locked, Wallet and played must each start LockScreen for a result.
        assertEquals(LockScreen.class.getName(), shadowOf(wallet).getNextStartedActivityForResult().intent.getComponent().getClassName());
        played bids = start(played.class);
        Intent asked = shadowOf(bids).getNextStartedActivityForResult().intent;
        assertEquals(LockScreen.class.getName(), asked.getComponent().getClassName());
        // Feeds RESULT_OK with no data back to played; only after that is the recycler expected to
        // get an adapter.
        shadowOf(bids).receiveResult(asked, Activity.RESULT_OK, null);
        waitUntil(() -> ((RecyclerView) bids.findViewById(R.id.recycler)).getAdapter() != null);
    }
}
