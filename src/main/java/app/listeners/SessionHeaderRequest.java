/*
 * Volley GET request for the chat screen that sends the stored session in the X-Session-Token
 * header rather than in the URL or body.
 */
package app.listeners;

import android.content.Context;

import app.callbacks.ChatErrorListener;
import app.callbacks.ChatResponseListener;

import com.android.volley.Request;
import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

public final class SessionHeaderRequest extends com.android.volley.toolbox.StringRequest {

    public final ChatStart chatScreen;

    public SessionHeaderRequest(ChatStart chatStart, String url, ChatResponseListener listener, ChatErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.chatScreen = chatStart;
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        // Read at send time from the app's private preferences. With no stored session, the header
        // value is null.
        hashMap.put("X-Session-Token", this.chatScreen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
