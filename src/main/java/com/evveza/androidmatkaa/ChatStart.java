/*
 * Lists the users an admin chat can be started with. It shows an empty contact list, then queues
 * one request for the conversation users. The reply goes to ChatResponseListener and any failure
 * to ChatErrorListener, and both are given this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.callbacks.ChatErrorListener;
import app.callbacks.ChatResponseListener;
import app.click.DispatchClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ChatContactAdapter;
import app.listeners.SessionHeaderRequest;

import com.rana567.live.R;

import java.util.ArrayList;

/**
 * The users one can start an admin chat with; tapping one finds (or opens) the chat.
 */
public class ChatStart extends BaseActivity {
    public static int chatStartRequestCode;
    public ChatContactAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_start);
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(4, this));
        RecyclerView contacts = findViewById(R.id.contacts);
        contacts.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts over an empty list and is kept in a field, so rows can reach it after
        // the layout is built without a new adapter being made.
        adapter = new ChatContactAdapter(this, new ArrayList<>());
        contacts.setAdapter(adapter);
        // A new Volley queue is made each time the screen is created. SessionHeaderRequest is
        // given this screen along with the URL.
        Volley.newRequestQueue(getApplicationContext()).add(new SessionHeaderRequest(this,
                AppHelper.BASE_URL + "/conversations/users", new ChatResponseListener(this), new ChatErrorListener(this)));
    }
}
