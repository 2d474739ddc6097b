/*
 * Volley success callback that opens a chat. The owner must be a ChatStart and the extra its
 * loading dialog, which is dismissed first. The reply's "messages" array is joined into one text,
 * a "sender: message" line per entry, and passed with the chat "name" to ChatScreen. Any failure
 * while reading the reply shows "Could not open chat" instead.
 */
package handlers;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response listener whose kind picks the screen: 8 opens the chat ChatStart found, closing its
 * loading dialog.
 */
public final class ResponseListener implements Response.Listener<String> {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public ResponseListener(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onResponse(String reply) {
        // The casts sit outside the try, so an owner or extra of another type throws here instead
        // of showing the toast.
        ChatStart chatStart = (ChatStart) owner;
        ((Dialog) extra).dismiss();
        try {
            JSONObject chat = new JSONObject(reply);
            // A reply with no "messages" array throws here and falls to the catch before anything
            // opens.
            JSONArray list = chat.getJSONArray("messages");
            StringBuilder messages = new StringBuilder();
            for (int i = 0; i < list.length(); i++) {
                JSONObject message = list.getJSONObject(i);
                // Entries {A, hi} and {B, yo} give "A: hi\nB: yo\n", ending with a newline; an
                // empty array gives "" and the chat still opens.
                messages.append(message.getString("sender")).append(": ").append(message.getString("message")).append('\n');
            }
            // Starts ChatScreen from ChatStart without finishing it, so going back returns to
            // ChatStart.
            chatStart.startActivity(new Intent(chatStart, ChatScreen.class)
                    .putExtra("name", chat.getString("name"))
                    .putExtra("messages", messages.toString()));
        } catch (Exception e) {
            // Catches every exception, so a missing key or malformed JSON leaves the user on
            // ChatStart with only this toast.
            Toast.makeText(chatStart, "Could not open chat", Toast.LENGTH_SHORT).show();
        }
    }
}
