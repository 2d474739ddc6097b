/*
 * POSTs to the given URL for the manual deposit screen with a form body that holds only the
 * session token from the screen's private preferences. Success and failure go to the
 * manual-deposit listener classes passed to the constructor.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

public final class ManualDepositRequest
        extends com.android.volley.toolbox.StringRequest {
    public final manual_deposit activity;

    public ManualDepositRequest(
            manual_deposit manualDeposit, String url,
            ManualDepositResponseListener successListener,
            ManualDepositErrorListener errorListener) {
        super(Request.Method.POST, url, successListener, errorListener);
        this.activity = manualDeposit;
    }

    /**
     * Volley builds the body from this map when the request is sent, so the token is read then,
     * not at construction.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        params.put("session", sharedPreferences.getString("session", null));
        return params;
    }
}
