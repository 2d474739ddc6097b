/*
 * Handles a failed manual deposit request: it prints the error and shows a connection toast.
 * Nothing else on the screen changes.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.manual_deposit;

public final class ManualDepositErrorListener implements Response.ErrorListener {
    public final manual_deposit activity;

    public ManualDepositErrorListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
