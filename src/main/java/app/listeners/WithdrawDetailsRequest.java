/*
 * POSTs to the given URL for the withdraw-details screen with a form body of just the session
 * token. The token comes from the SharedPreferences object that screen holds in its prefs field,
 * and results go to the withdraw listeners passed in.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.android.volley.Request;
import com.evveza.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawDetailsRequest
        extends com.android.volley.toolbox.StringRequest {
    public final WithdrawDetails details;

    public WithdrawDetailsRequest(WithdrawDetails withdrawDetails,
                                  String url,
                                  WithdrawDetailsResponseListener listener,
                                  WithdrawErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.details = withdrawDetails;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Uses the screen's own prefs instance, so that field must be set before Volley sends this
        // request.
        SharedPreferences prefs = details.prefs;
        params.put("session", prefs.getString("session", null));
        return params;
    }
}
