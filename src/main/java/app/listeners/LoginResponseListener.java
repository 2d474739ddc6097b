/*
 * Volley reply handler for the username login step. It closes the loading dialog first, then
 * parses the body. On success it saves the mobile number, a login flag, the typed name, an empty
 * email and the returned api_token (as session) in the cuevasoft preferences, starts SetMPin and
 * finishes the login screen. Otherwise it shows the server's error both as a dialog and as a
 * toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.SetMPin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the login data and opens the MPIN setup on success.
 */
public final class LoginResponseListener implements com.android.volley.Response.Listener {
    public final LoginUsername username;
    public final LoadingDialog progress;

    @Override
    public final void onResponse(Object object2) {
        String string2 = (String) object2;
        LoginUsername loginUsername = this.username;
        LoadingDialog dialog = this.progress;
        dialog.dismiss();
        try {
            JSONObject response = new JSONObject(string2);
            if (response.getBoolean("success")) {
                // Every put is applied straight away through the same editor. apply updates the
                // in-memory preferences at once, so SetMPin can read the values even before they
                // reach disk.
                SharedPreferences.Editor editor = loginUsername.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                editor.putString("mobile", loginUsername.mobileNumber).apply();
                editor.putString("login", "true").apply();
                editor.putString("name", loginUsername.usernameInput.getText().toString()).apply();
                editor.putString("email", "").apply();
                // A success body without api_token throws here, after the earlier keys are already
                // saved, and control moves to the catch.
                editor.putString("session", response.getString("api_token")).apply();
                Context context = loginUsername.getApplicationContext();
                Intent intent2 = new Intent(context, SetMPin.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces every flag that addFlags set just above, so only FLAG_ACTIVITY_NEW_TASK
                // takes effect.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                loginUsername.startActivity(intent2);
                // Finishing removes the login screen, so going back from SetMPin does not return
                // to it.
                loginUsername.finish();
            } else {
                AppHelper.showErrorDialog(loginUsername, response);
                // A failure body without an error field throws JSONException here, after its
                // dialog was already shown, so the catch shows the dialog a second time.
                Toast.makeText(loginUsername.getApplicationContext(), response.getString("error"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            dialog.dismiss();
            try {
                // The body is parsed again. If it is not JSON, this second parse fails too and the
                // toast below is shown.
                AppHelper.showErrorDialog(loginUsername, new JSONObject(string2));
            } catch (JSONException jSONException2) {
                Toast.makeText(loginUsername, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public LoginResponseListener(LoginUsername loginUsername, LoadingDialog loadingDialog) {
        this.username = loginUsername;
        this.progress = loadingDialog;
    }
}
