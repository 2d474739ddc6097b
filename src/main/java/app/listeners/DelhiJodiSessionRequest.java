/*
 * Volley string request for the Delhi Jodi markets screen. Its form body holds one field, session,
 * which is read from the cuevasoft preferences each time Volley asks for params. Responses and
 * errors go to the two listeners passed in.
 */
package app.listeners;

import android.content.Context;

import app.media.ChatCategoryScreen;
import app.media.ResponseDispatcher;

import com.android.volley.Request;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends the stored session token.
 */
public final class DelhiJodiSessionRequest extends com.android.volley.toolbox.StringRequest {
    public final DelhiJodiMarkets markets;

    public DelhiJodiSessionRequest(DelhiJodiMarkets delhiJodiMarkets, String url, ResponseDispatcher listener, ChatCategoryScreen errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.markets = delhiJodiMarkets;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // When no session is stored, the null default goes into the map as the value.
        hashMap.put("session", this.markets.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
