/*
 * Volley error handler for the starline timings screen. Every kind of error, not only a lost
 * connection, ends the same way: the stack trace is logged, the loading dialog is closed and an
 * internet-connection toast is shown.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.starline_timings;

public final class StarlineErrorListener implements com.android.volley.Response.ErrorListener {
    public final starline_timings activity;

    public StarlineErrorListener(starline_timings starlineTimings) {
        this.activity = starlineTimings;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        starline_timings screen = this.activity;
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
