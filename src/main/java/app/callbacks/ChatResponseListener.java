/*
 * Volley success callback that parses the users reply into ChatStart's adapter items and then
 * refreshes the list view.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;

import app.listeners.ChatContactAdapter;

import com.evveza.androidmatkaa.ChatStart;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills ChatStart's list from the users reply (an array of {id, name}).
 */
public final class ChatResponseListener implements Response.Listener<String> {
    public final ChatStart chatStart;

    public ChatResponseListener(ChatStart chatStart) {
        this.chatStart = chatStart;
    }

    @Override
    public void onResponse(String reply) {
        try {
            JSONArray users = new JSONArray(reply);
            // Items are cleared only once the reply parses as an array. A reply that is not an
            // array keeps the old list. If a later entry is bad, only the entries before it
            // remain: a third object without "name" leaves two contacts.
            chatStart.adapter.items.clear();
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                chatStart.adapter.items.add(new ChatContactAdapter.Contact(user.getString("id"), user.getString("name")));
            }
        } catch (Exception e) {
            Toast.makeText(chatStart, "Could not read users", Toast.LENGTH_SHORT).show();
        }
        // The refresh runs on both the success and the failure path, so the view always shows
        // whatever the list now holds.
        chatStart.adapter.notifyDataSetChanged();
    }
}
