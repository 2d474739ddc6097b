/*
 * Handles a failed deposit request on the deposit_money screen. It prints the error, hides the
 * screen's progress dialog, then shows a short connection toast.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.deposit_money;

/** A failed deposit request hides the progress dialog and shows a connection message. */
public final class ErrorListener implements Response.ErrorListener {
    public final deposit_money activity;

    public ErrorListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Without this the progress dialog would stay up after the failure, blocking the screen.
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
