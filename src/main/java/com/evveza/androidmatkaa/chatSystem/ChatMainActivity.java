/*
 * Reads the app's stored mobile number and posts a "login" action to chat.php, handing the reply
 * to RetryAuthCallback along with that username. signUp posts a "signup" action whose reply goes
 * to AuthCallback. checkActiveChat posts the saved chat user id and leaves ActiveChatCheckCallback
 * to choose the next screen.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.listeners.BaseActivity;

import com.rana567.live.R;

import org.json.JSONObject;

/**
 * Logs the app user (by mobile number) in to the chat server, signing up when the login fails,
 * then checks for an active chat; the callbacks pick the next screen.
 */
public class ChatMainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_chat);
        // This is an empty string when no mobile number is saved, and it is still sent as the
        // username.
        String username = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", "");
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "login");
            payload.put("username", username);
            ChatApi.post("chat.php", payload, new RetryAuthCallback(this, username));
        } catch (Exception e) {
            Toast.makeText(this, "Authentication failed: ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static with the activity passed in, so a callback holding the activity can call it.
     */
    public static void signUp(ChatMainActivity activity, String username) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "signup");
            payload.put("username", username);
            ChatApi.post("chat.php", payload, new AuthCallback(activity));
        } catch (Exception e) {
            Toast.makeText(activity, "Authentication failed: ", Toast.LENGTH_SHORT).show();
        }
    }

    public void checkActiveChat() {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "check_active_chat");
            payload.put("user_id", getSharedPreferences("ChatMira", Context.MODE_PRIVATE).getInt("user_id", -1));
            ChatApi.post("chat.php", payload, new ActiveChatCheckCallback(this));
        } catch (Exception e) {
            // If the check cannot even be sent, the user goes straight to the category list.
            // Finishing keeps this splash screen off the back stack.
            startActivity(new Intent(this, CategoryActivity.class));
            finish();
        }
    }
}
