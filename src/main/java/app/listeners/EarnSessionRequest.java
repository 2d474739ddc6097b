/*
 * Volley POST for the earn screen whose form body has one field, session, taken from the cuevasoft
 * preferences. The response and error listeners passed in receive the result.
 */
package app.listeners;

import android.content.Context;

import app.media.ChatCategoryScreen;
import app.media.ResponseDispatcher;

import com.android.volley.Request;
import com.evveza.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends the stored session token.
 */
public final class EarnSessionRequest extends com.android.volley.toolbox.StringRequest {
    public final earn activity;

    public EarnSessionRequest(earn earnActivity, String url, ResponseDispatcher listener, ChatCategoryScreen errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = earnActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Read on each getParams call rather than at construction, so a token stored after the
        // request was built is still the one sent.
        hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
