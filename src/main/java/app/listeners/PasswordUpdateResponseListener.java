/*
 * Handles the server reply to a password change on the profile screen. It hides the progress
 * dialog and parses the body as JSON. When success is true it clears both password inputs and
 * shows a toast; otherwise it passes the parsed reply to AppHelper.showErrorDialog.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordUpdateResponseListener implements com.android.volley.Response.Listener {
    public final profile activity;

    public PasswordUpdateResponseListener(profile act) {
        this.activity = act;
    }

    @Override
    public final void onResponse(Object response) {
        profile act = activity;
        String res = (String) response;
        act.progressDialog.hideDialog();
        try {
            JSONObject jsonObject = new JSONObject(res);
            // getBoolean throws when success is missing or cannot be read as a boolean. That case,
            // and a body that is not JSON, lands in the outer catch.
            boolean status = jsonObject.getBoolean("success");
            if (status) {
                act.passwordInput.setText("");
                act.confirmPasswordInput.setText("");
                Toast.makeText(act, "Password updated successfully", Toast.LENGTH_SHORT).show();

            } else {

                try {
                    AppHelper.showErrorDialog(act, new JSONObject(res));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

            act.progressDialog.hideDialog();
        }
    }
}
