/*
 * Volley POST that deletes one saved bank entry. The reply and any error go to the WithdrawDetails
 * listeners passed in.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

/** Deletes the bank details with the given id; sends the session and that id. */
public final class DeleteBankRequest extends StringRequest {
    public final WithdrawDetails activity;
    public final String id;

    public DeleteBankRequest(WithdrawDetails activity, String url, WithdrawDetailsResponseListener listener, WithdrawErrorListener errorListener, String id) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.id = id;
    }

    /**
     * Volley calls this when it sends the request and encodes the map as the form body. The
     * session is therefore read from the screen's prefs at send time, not when the request is
     * built.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("session", activity.prefs.getString("session", null));
        params.put("id", id);
        return params;
    }
}
