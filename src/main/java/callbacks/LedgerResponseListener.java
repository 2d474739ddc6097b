package callbacks;

import com.android.volley.Response;
import com.evveza.androidmatkaa.ledger;

import app.wallet.WalletHelper;

/** Shows the ledger reply: one row per day with its credits, debits and closing balance. */
public final class LedgerResponseListener implements Response.Listener<String> {
    public final ledger activity;

    public LedgerResponseListener(ledger activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        WalletHelper.showRows(activity, response, "date", "credit", "debit", "balance");
    }
}
