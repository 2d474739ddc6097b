/*
 * Handles a login retry for ChatMainActivity, keeping the username from the earlier attempt.
 * Success stores the returned user_id in the shared preferences and moves on to the active chat
 * check. A rejected login falls back to signing up with that same username, while parse or network
 * failures only show a toast.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.json.JSONObject;

public final class RetryAuthCallback implements ChatApi.ResponseCallback {
    public final ChatMainActivity activity;
    public final String pendingUsername;

    public RetryAuthCallback(ChatMainActivity activity, String pendingUsername) {
        this.activity = activity;
        this.pendingUsername = pendingUsername;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            if (success) {
                // A success reply without user_id throws, so nothing is stored and only the
                // failure toast appears.
                int userId = response.getInt("user_id");
                SharedPreferences prefs = activity.getSharedPreferences("ChatMira", Context.MODE_PRIVATE);
                prefs.edit().putInt("user_id", userId).apply();

                activity.checkActiveChat();
            } else {
                // If not successful, fall back to sign-up
                ChatMainActivity.signUp(activity, pendingUsername);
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
