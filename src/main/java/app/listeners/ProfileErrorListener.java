/*
 * Volley error handler for the profile screen. Whatever the failure, it logs the stack trace,
 * closes the screen's loading dialog and shows a connection toast.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.profile;

public final class ProfileErrorListener implements com.android.volley.Response.ErrorListener {
    public final profile profile;

    public ProfileErrorListener(profile profileScreen) {
        this.profile = profileScreen;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        profile screen = this.profile;
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
