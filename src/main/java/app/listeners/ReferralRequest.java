/*
 * Sends a Volley POST whose form fields are built by getParams when the request is sent. Success
 * goes to the given ResponseHandler, and failure goes to the ErrorHandler.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

import callbacks.ErrorHandler;
import handlers.ResponseHandler;

/**
 * Applies the referral code typed on earn, for the stored session.
 */
public final class ReferralRequest extends StringRequest {
    public final earn activity;

    public ReferralRequest(earn activity, String url, ResponseHandler listener, ErrorHandler errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Reads the session from the "cuevasoft" preferences. It is null when no session was
        // stored.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        // The code is read from the input when the request is sent, so it holds what the user
        // typed at that moment.
        params.put("code", activity.referralInput.getText().toString());
        return params;
    }
}
