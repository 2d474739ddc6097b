/*
 * Handles a failed network request for the bazar screen: it prints the error's stack trace, hides
 * that screen's progress dialog and shows a short toast about connectivity.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.bazar;

public final class BazarErrorListener implements com.android.volley.Response.ErrorListener {
    public final bazar activity;

    public BazarErrorListener(bazar act) {
        this.activity = act;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
