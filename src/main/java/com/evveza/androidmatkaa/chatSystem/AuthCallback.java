/*
 * Handles the login reply for ChatMainActivity. On success the server's user_id is saved to the
 * shared preferences that the splash screen reads, and the active chat check follows. A rejected
 * login shows the server's error text, and a parse or network failure shows a generic toast.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.json.JSONObject;

public final class AuthCallback implements ChatApi.ResponseCallback {
    public final ChatMainActivity activity;

    public AuthCallback(ChatMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            if (success) {
                int userId = response.getInt("user_id");
                SharedPreferences prefs = activity.getSharedPreferences("ChatMira", Context.MODE_PRIVATE);
                prefs.edit().putInt("user_id", userId).apply();

                activity.checkActiveChat();

            } else {
                // getString throws if a failed reply has no "error" key, so that reply reaches
                // onError through the catch.
                Toast.makeText(activity, response.getString("error"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        Toast.makeText(activity, "Authentication failed: ", Toast.LENGTH_SHORT).show();
    }
}
