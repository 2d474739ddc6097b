/*
 * POST string request for the rate screen. Volley builds the body from getParams as a single
 * "session" field. Replies go to RateResponseListener and failures to RateErrorListener.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.rate;

import java.util.HashMap;
import java.util.Map;

public final class RateSessionRequest extends com.android.volley.toolbox.StringRequest
{

    private final rate rate;

    public RateSessionRequest(rate rate1, String s, RateResponseListener rateresponselistener, RateErrorListener rateerrorlistener)
    {
        super(Request.Method.POST, s, rateresponselistener, rateerrorlistener);
        rate = rate1;
    }

    @Override
    public final Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<>();
        // The session is read from preferences when Volley asks for params, not at construction. A
        // missing key puts a null value in the map.
        hashmap.put("session", rate.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashmap;
    }
}
