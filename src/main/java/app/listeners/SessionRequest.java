/*
 * Volley POST request for the bazar screen whose body holds only the session token from the app's
 * private shared preferences, read when Volley asks for the params. Its replies and errors go to
 * BazarResponseListener and BazarErrorListener.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.evveza.androidmatkaa.bazar;

import java.util.HashMap;
import java.util.Map;

public final class SessionRequest extends com.android.volley.toolbox.StringRequest {
    public final bazar activity;

    public SessionRequest(bazar act, String url, BazarResponseListener listener, BazarErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = act;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> postParam = new HashMap<>();

        SharedPreferences sharedPref = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Null when no session is stored; the null is still put under the session key.
        String session = sharedPref.getString("session", null);

        postParam.put("session", session);
        return postParam;
    }
}
