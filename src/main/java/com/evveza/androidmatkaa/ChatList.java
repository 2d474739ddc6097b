/*
 * Shows the user's chats from the "conversations" endpoint in a pull-to-refresh list and sends
 * messages through the same request helper. loadChats runs once on create and again after every
 * message that is sent. request puts the stored session in a header and the message in the form
 * fields; sendMessage checks the text, posts it and reloads on success. The paths and dialogs come
 * from the click listeners, which get this screen.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ChatListRefreshListener;

import com.rana567.live.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's admin chats, refreshed by pull; starts a new chat and sends one message to the
 * listed chats or to every user.
 */
public class ChatList extends BaseActivity {
    /**
     * Its spinner runs during loadChats, and both the reply and the error branch turn it off.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * One "name: last message" line per chat, rebuilt on each load.
     */
    public ArrayAdapter<String> chats;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_list);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new ChatListRefreshListener(this));
        ListView list = findViewById(R.id.chats);
        chats = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(chats);
        // Shown while chats holds no rows; a tap on it goes to ActionClickListener kind 2.
        list.setEmptyView(findViewById(R.id.empty));
        findViewById(R.id.empty).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.newChat).setOnClickListener(new DispatchClickListener(3, this));
        findViewById(R.id.sendMessage).setOnClickListener(new ClickDispatcher(5, this));
        findViewById(R.id.sendToAll).setOnClickListener(new ClickDispatcher2(2, this));
        loadChats();
    }

    public void loadChats() {
        // Turned on by hand because loadChats also runs outside a pull gesture, such as on create
        // and after sending.
        refreshLayout.setRefreshing(true);
        // For a GET, Volley sends no body, so the null message in getParams goes nowhere.
        request(this, Request.Method.GET, "conversations", null, reply -> {
            refreshLayout.setRefreshing(false);
            try {
                // The reply must be a bare JSON array; each item needs "name", while a missing
                // "last_message" reads as an empty string through optString.
                JSONArray list = new JSONArray(reply);
                // Cleared only after the array parses, so an unreadable reply keeps the old rows;
                // if item 3 lacks "name", items 0 to 2 stay listed.
                chats.clear();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject chat = list.getJSONObject(i);
                    chats.add(chat.getString("name") + ": " + chat.optString("last_message"));
                }
            } catch (Exception e) {
                Toast.makeText(this, "Could not read chats", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            refreshLayout.setRefreshing(false);
            Toast.makeText(this, "Could not load chats", Toast.LENGTH_SHORT).show();
        });
    }

    /** Sends the dialog's message to path; an empty message is refused on the field. */
    public void sendMessage(String path, AlertDialog dialog, EditText input) {
        // Trimming refuses a message of only spaces too, and the trimmed text is what gets sent.
        String message = input.getText().toString().trim();
        if (message.isEmpty()) {
            input.setError("Enter message");
            return;
        }
        request(this, Request.Method.POST, path, message, reply -> {
            // The dialog closes only on success, so after a failure the typed text stays in the
            // field for a retry.
            dialog.dismiss();
            Toast.makeText(this, "Message sent", Toast.LENGTH_SHORT).show();
            loadChats();
        }, error -> Toast.makeText(this, "Message not sent", Toast.LENGTH_SHORT).show());
    }

    /** A request to the chat API with the stored session under X-Session-Token. */
    public static void request(Context context, int method, String path, String message,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Read when the request is built; null when no session is stored.
        String session = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null);
        Volley.newRequestQueue(context.getApplicationContext()).add(
                new StringRequest(method, AppHelper.BASE_URL + "/" + path, listener, errorListener) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        // These headers replace Volley's default empty map, so this token is the
                        // only header added here.
                        headers.put("X-Session-Token", session);
                        return headers;
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("message", message);
                        return params;
                    }
                });
    }
}
