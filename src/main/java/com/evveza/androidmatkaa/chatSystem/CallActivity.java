package com.evveza.androidmatkaa.chatSystem;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;

import com.rana567.live.R;

import okhttp3.Request;

/**
 * Support call screen: registers the chat user on the call socket and shows each call status the
 * socket sends until the call ends.
 */
public class CallActivity extends BaseActivity {
    public boolean callEnded;
    public TextView statusText;
    public ChatSocketManager socketManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        statusText = findViewById(R.id.statusText);
        updateStatus("connecting");
        int userId = getSharedPreferences("ChatMira", Context.MODE_PRIVATE).getInt("user_id", -1);
        // The call socket lives on the chat server's host unless a setting names another.
        String url = System.getProperty("app.call_url", "ws" + AppHelper.BASE_URL.substring(4) + "/call");
        socketManager = new ChatSocketManager(new CallSocketCallbacks(this));
        socketManager.socket = ChatApi.client.newWebSocket(new Request.Builder().url(url).build(),
                new ChatSocketListener(socketManager, userId));
    }

    public void updateStatus(String status) {
        statusText.setText(status);
    }

    /** "ended" or "rejected" closes the call screen; any other status is shown. */
    public void onCallStatus(String status) {
        updateStatus(status);
        if (status.equals("ended") || status.equals("rejected")) {
            callEnded = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        callEnded = true;
        socketManager.socket.close(1000, "call ended");
        super.onDestroy();
    }
}
