/*
 * Routes SplashActivity for a returning user. An active chat opens ChatActivityChat with its
 * chat_id and category_id, and no active chat opens CategoryActivity. A false success, a malformed
 * reply or a network error falls back to ChatMainActivity through openChatMain, which also
 * finishes the splash screen.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.content.Intent;

import org.json.JSONObject;

public final class SplashChatCheckCallback implements ChatApi.ResponseCallback {
    public final SplashActivity activity;

    public SplashChatCheckCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                boolean hasActiveChat = response.getBoolean("has_active_chat");
                Intent intent;
                if (hasActiveChat) {
                    intent = new Intent(activity, ChatActivityChat.class);
                    intent.putExtra("chat_id", response.getInt("chat_id"));
                    intent.putExtra("category_id", response.getInt("category_id"));
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, CategoryActivity.class));
                }
                // Finishing here removes the splash screen from the back stack on both routes.
                activity.finish();
            } else {
                activity.openChatMain();
            }
        } catch (Exception e) {
            activity.openChatMain();
        }
    }

    @Override
    public void onError(String error) {
        activity.openChatMain();
    }
}
