/*
 * Handles a failed registration request: it logs the error, dismisses the loading dialog so the
 * screen can be used again, and shows a toast telling the user to check the connection.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.LoginUsername;

public final class RegisterErrorListener implements com.android.volley.Response.ErrorListener {
    public final LoginUsername activity;
    public final LoadingDialog progress;

    public RegisterErrorListener(LoginUsername activity, LoadingDialog progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        progress.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
