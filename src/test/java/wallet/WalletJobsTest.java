/*
 * Runs each wallet job through its real screens against the BackendServer that ScreenTest starts.
 * State is seeded either through the user object or by putting JSON entries into WalletRoutes'
 * static maps, keyed by the user's mobile. Assertions wait for the screen's visible text to
 * contain what the job should show. Balances follow from a starting wallet of 1000: a 500 deposit
 * makes 1500 and a 300 withdrawal 700. Tests that move the MarketsRoutes clock put it back in a
 * finally block.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.transactions;
import com.evveza.androidmatkaa.withdraw;
import com.rana567.live.R;

import app.listeners.BetHelper;
import app.listeners.PassbookAdapter;

import backend.MarketsRoutes;
import backend.WalletRoutes;

import gateway.PaymentGateway;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** One test per wallet job, through the real screens against the backend stand-in. */
public class WalletJobsTest extends WalletTest {
    @Test
    public void walletShowsTheBalanceAndRefreshesIt() {
        // The controller is kept so the same screen can be paused and resumed.
        ActivityController<Wallet> controller = Robolectric.buildActivity(Wallet.class).setup();
        waitUntil(() -> shown(controller.get()).contains("₹1000"));
        user.wallet = 1250;
        // Resuming fetches the balance again and picks up 1250, which was set on the server side.
        controller.pause().resume();
        waitUntil(() -> shown(controller.get()).contains("₹1250"));
        // The refreshed balance is also stored in preferences, as a string.
        assertEquals("1250", prefs().getString("wallet", null));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        funds menu = start(funds.class);
        // Each entry holds the button id, the screen it must open and the type extra it must pass,
        // null where none is sent.
        Object[][] entries = {{R.id.withdraw_requests, WithdrawRequests.class, "withdraw"}, {R.id.deposit_history, transactions.class, "deposit"},
                {R.id.passbook, passbook.class, null}, {R.id.ledger, ledger.class, null}, {R.id.my_bids, my_bids.class, null}};
        for (Object[] entry : entries) {
            click(menu, (int) entry[0]);
            Intent next = next(menu);
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertEquals(entry[2], next.getStringExtra("type"));
        }
        // funds finishes itself once it has opened an entry.
        assertTrue(menu.isFinishing());
        Object[][] links = {{Wallet.class, R.id.withdraw, withdraw.class}, {Wallet.class, R.id.transactions, transactions.class},
                {Wallet.class, R.id.played, played.class}, {withdraw.class, R.id.bank_details, WithdrawDetails.class}};
        for (Object[] link : links) {
            Activity screen = start((Class<? extends Activity>) link[0]);
            click(screen, (int) link[1]);
            assertEquals(((Class<?>) link[2]).getName(), next(screen).getComponent().getClassName());
        }
    }

    @Test
    public void paidDepositCreditsTheWallet() {
        deposit_money screen = start(deposit_money.class);
        // Waits for both gateways to load, so the gateway button has something to use.
        waitUntil(() -> screen.depositData.gateways.size() == 2);
        PaymentGateway.pay();
        payThroughGateway(screen);
        waitUntil(screen::isFinishing);
        // 1000 plus the 500 quick amount.
        assertEquals(1500, user.wallet);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    /** Taps the first quick amount (500), lets the gateway answer and hands its answer back to screen. */
    static void payThroughGateway(deposit_money screen) {
        ((android.view.ViewGroup) screen.findViewById(R.id.amounts)).getChildAt(0).performClick();
        click(screen, R.id.upigateway);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The gateway activity is only created. Its result is then fed to the deposit screen as if
        // the gateway had finished, which brings the deposit screen's activity-result handling
        // into play.
        Activity gateway = Robolectric.buildActivity(PaymentGateway.class, asked.intent).create().get();
        shadowOf(screen).receiveResult(asked.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
    }

    @Test
    public void manualDepositShowsWhereToPay() {
        manual_deposit screen = start(manual_deposit.class);
        waitUntil(() -> shown(screen).contains("Pay to " + WalletRoutes.payeeUpi + " with your mobile 9000000001"));
    }

    @Test
    public void depositHistoryListsTheDeposits() throws Exception {
        // Wrapped in an ArrayList so the routes can change the list; a List.of list alone is
        // unmodifiable.
        WalletRoutes.requests.put(user.mobile, new ArrayList<>(List.of(new JSONObject()
                .put("amount", "500").put("date", "2024-05-01T10:00:00").put("status", "success").put("order_id", "upi7")
                .put("source", "upigateway").put("type", "deposit"))));
        Activity screen = start(transactions.class, new Intent(RuntimeEnvironment.getApplication(), transactions.class).putExtra("type", "deposit"));
        // The date's T is shown as a space, and fields are separated by two spaces.
        waitUntil(() -> shown(screen).contains("₹500  success\n2024-05-01 10:00:00  upi7  upigateway"));
    }

    @Test
    public void withdrawRequestIsSentAndListed() throws Exception {
        // A saved bank account must exist before a withdrawal can be requested.
        WalletRoutes.banks.put(user.mobile, new ArrayList<>(List.of(new JSONObject().put("id", "1"))));
        withdraw screen = start(withdraw.class);
        type(screen, R.id.amount, "300");
        click(screen, R.id.submit);
        waitUntil(() -> dialog().contains("Withdraw request of 300 submitted"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
        // 1000 minus the 300 withdrawn.
        assertEquals(700, user.wallet);
        // The Intent withdraw started after closing is reused; start retargets it to
        // WithdrawRequests.
        Activity requests = start(WithdrawRequests.class, next(screen));
        waitUntil(() -> shown(requests).contains("₹300  pending"));
    }

    @Test
    public void bankDetailsAreSavedShownAndDeleted() {
        WithdrawDetails screen = start(WithdrawDetails.class);
        type(screen, R.id.name, "Ravi Kumar");
        type(screen, R.id.acno, "12345678");
        type(screen, R.id.ifsc, "SBIN0001234");
        click(screen, R.id.save);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        waitUntil(() -> shown(screen).contains("Ravi Kumar\nacno: 12345678\nifsc: SBIN0001234"));
        click(screen, R.id.delete);
        // Deleting asks for confirmation first, and the saved entry goes only after "yes".
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitUntil(() -> !shown(screen).contains("Ravi Kumar\nacno"));
        assertTrue(WalletRoutes.banks.get(user.mobile).isEmpty());
    }

    @Test
    public void screensOnlyOpenedOrClosedDoJustThat() {
        DepositHistory history = start(DepositHistory.class);
        click(history, R.id.back);
        assertTrue(history.isFinishing());
        assertFalse(start(TransferCoin.class).isFinishing());
    }

    @Test
    public void passbookAndLedgerShowEachMovement() throws Exception {
        WalletRoutes.requests.put(user.mobile, new ArrayList<>(List.of(new JSONObject()
                .put("amount", "200").put("date", "2024-05-01T10:00:00").put("status", "success").put("order_id", "upi7")
                .put("source", "upigateway").put("type", "deposit"))));
        Activity book = start(passbook.class);
        // The row shows the balance before and after: 1000 now minus the 200 deposit gives 800
        // before.
        waitUntil(() -> shown(book).contains("2024-05-01T10:00:00\nDeposit\n+200\n₹800\n₹1000"));
        Activity ledger = start(ledger.class);
        // Ledger columns: credit 200, debit 0, balance 1000.
        waitUntil(() -> shown(ledger).contains("2024-05-01   200   0   1000"));

        // A row holder that showed a bid's details, bound again to the deposit, keeps none of them.
        BetHelper.placeBet(start(Wallet.class), "5", "10", "OPEN", "", "Kalyan", "");
        RecyclerView list = start(passbook.class).findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        PassbookAdapter rows = (PassbookAdapter) list.getAdapter();
        PassbookAdapter.PassbookViewHolder holder = (PassbookAdapter.PassbookViewHolder) rows.onCreateViewHolder(list, 0);
        // The bid is the entry with details, whichever of the two it is.
        int bid = rows.entry.get(0).hasDetails ? 0 : 1;
        rows.onBindViewHolder(holder, bid);
        // Expanding the bid's row, then binding the same holder to the deposit, must leave the
        // details hidden.
        holder.topLayout.performClick();
        rows.onBindViewHolder(holder, 1 - bid);
        assertEquals(View.GONE, holder.expandView.getVisibility());
    }

    @Test
    public void placedBidsShowInMyBids() {
        BetHelper.placeBet(start(Wallet.class), "5,123", "10,20", "OPEN", "", "Kalyan", "");
        // Bids of 10 and 20 take 1000 down to 970.
        waitUntil(() -> user.wallet == 970);
        my_bids menu = start(my_bids.class);
        click(menu, R.id.played);
        Activity bids = start(played.class, next(menu));
        // Digit 5 is recorded as single and 123 as single_pana, with ids B1 and B2 in the order
        // placed.
        waitUntil(() -> shown(bids).contains("Kalyan\nsingle_pana\nOPEN\n123\n20\nB2"));
        assertTrue(shown(bids).contains("Kalyan\nsingle\nOPEN\n5\n10\nB1"));
    }

    @Test
    public void settledBidsShowTheirStatusAndWin() {
        // Moving the market clock a day ahead lets the placed bids come back settled.
        MarketsRoutes.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1));
        try {
            BetHelper.placeBet(start(Wallet.class), "0,1,2,3,4,5,6,7,8,9", "10,10,10,10,10,10,10,10,10,10", "OPEN", "", "Kalyan", "");
            // Ten digits at 10 each cost 100, which leaves 900.
            waitUntil(() -> user.wallet == 900);
            Activity bids = start(played.class);
            waitUntil(() -> shown(bids).contains("\nWon\n"));
            // A limit of -1 keeps trailing pieces, so the piece count minus one is the count of
            // Lost: nine, the one matching digit having won.
            assertEquals(9, shown(bids).split("\nLost\n", -1).length - 1);
            Activity book = start(passbook.class);
            RecyclerView rows = book.findViewById(R.id.recycler);
            waitUntil(() -> shown(book).contains("Bid B1\n"));
            // Expands all ten bid rows so their details show.
            for (int i = 0; i < 10; i++) {
                rows.getChildAt(i).findViewById(R.id.exp_icon).performClick();
            }
            // The winning 10 bid shows 95 in its expanded details.
            assertTrue(shown(book).matches("(?s).*\n95\nB\\d+\nWon\n\\d\n.*"));
        } finally {
            MarketsRoutes.clock = Clock.systemDefaultZone();
        }
    }

    @Test
    public void resultHistoryShowsMainAndStarlineResults() {
        Activity main = start(ResultHistory.class, new Intent(RuntimeEnvironment.getApplication(), ResultHistory.class).putExtra("type", "main"));
        // A main result reads as date, market, then a three-two-three digit result.
        waitUntil(() -> shown(main).matches("(?s).*\\d{4}-\\d\\d-\\d\\d   Kalyan Morning   \\d{3}-\\d\\d-\\d{3}.*"));
        Activity starline = start(ResultHistory.class, new Intent(RuntimeEnvironment.getApplication(), ResultHistory.class).putExtra("type", "starline"));
        // A starline result adds the draw time and has a three-one digit form.
        waitUntil(() -> shown(starline).matches("(?s).*\\d{4}-\\d\\d-\\d\\d 10:00   Main Starline   \\d{3}-\\d.*"));
    }
}
