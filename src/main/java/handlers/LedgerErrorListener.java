/*
 * Volley error callback for the ledger screen. For any failure it prints the error's stack trace
 * and shows a short "Check your internet connection" toast on that screen.
 */
package handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.ledger;

public final class LedgerErrorListener implements Response.ErrorListener {
    /**
     * Used only as the toast's context.
     */
    public final ledger activity;

    public LedgerErrorListener(ledger activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
