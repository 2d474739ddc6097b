/*
 * Volley GET whose only custom part is its header. Each send reads the session from ChatStart's
 * "cuevasoft" prefs and puts it under X-Session-Token. The reply and any error go to the handlers
 * listeners given.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds (or opens) the chat with one user; sends the stored session under X-Session-Token.
 */
public final class FindChatRequest extends StringRequest {
    public final ChatStart chatStart;

    public FindChatRequest(ChatStart chatStart, String url, handlers.ResponseListener listener, handlers.RequestCallback errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.chatStart = chatStart;
    }

    /**
     * Volley calls this when sending, so a session stored after the request was created is still
     * picked up.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Session-Token", chatStart.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return headers;
    }
}
