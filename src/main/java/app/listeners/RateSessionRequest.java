package app.listeners;

import android.content.Context;

import com.evveza.androidmatkaa.rate;

import java.util.HashMap;
import java.util.Map;

public final class RateSessionRequest extends com.android.volley.toolbox.StringRequest
{

    private final rate rate;

    public RateSessionRequest(rate rate1, String s, RateResponseListener rateresponselistener, RateErrorListener rateerrorlistener)
    {
        super(1, s, rateresponselistener, rateerrorlistener);
        rate = rate1;
    }

    @Override
    public final Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("session", rate.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashmap;
    }
}
