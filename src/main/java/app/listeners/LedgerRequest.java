/*
 * Volley POST request for the ledger screen whose form body carries the mobile number saved in the
 * app's private shared preferences. Volley calls getParams when it builds the body, so the stored
 * value is read at send time, not at construction.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import callbacks.LedgerResponseListener;

import com.android.volley.Request;
import com.evveza.androidmatkaa.ledger;

import handlers.LedgerErrorListener;

import java.util.HashMap;
import java.util.Map;

public final class LedgerRequest extends com.android.volley.toolbox.StringRequest {

    public final ledger activity;

    public LedgerRequest(ledger activity, String link, LedgerResponseListener response, LedgerErrorListener error) {
        super(Request.Method.POST, link, response, error);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> postParam = new HashMap<>();

        SharedPreferences sharedPref = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Null when no mobile number has been stored; the value is put into the map as is.
        String mobile = sharedPref.getString("mobile", null);

        postParam.put("mobile", mobile);

        return postParam;
    }
}
