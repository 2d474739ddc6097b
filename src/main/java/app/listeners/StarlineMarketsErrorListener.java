/*
 * Handles a failed starline markets request: it logs the error, hides the activity's progress
 * dialog and shows a connection toast. The rows already in marketsLayout stay as they were.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.starline_markets;

public final class StarlineMarketsErrorListener implements Response.ErrorListener {
    public final starline_markets activity;

    public StarlineMarketsErrorListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
