/*
 * Volley error callback for ChatStart's users request. Any failure shows a short toast and leaves
 * the current list untouched.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.ChatStart;

/**
 * The users request failed (no session, no network).
 */
public final class ChatErrorListener implements Response.ErrorListener {
    public final ChatStart chatStart;

    public ChatErrorListener(ChatStart chatStart) {
        this.chatStart = chatStart;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is never inspected, so every kind of failure shows the same message.
        Toast.makeText(chatStart, "Could not load users", Toast.LENGTH_SHORT).show();
    }
}
