/*
 * Routes ChatMainActivity once the server says whether the user has an active chat. An open chat
 * goes to ChatActivityChat with its chat_id and category_id. Every other outcome goes to
 * CategoryActivity: a false success, a missing key or a network error. Every path finishes the
 * activity, so ChatMainActivity does not stay on the back stack.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

public final class ActiveChatCheckCallback implements ChatApi.ResponseCallback {
    public final ChatMainActivity activity;

    public ActiveChatCheckCallback(ChatMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // getBoolean throws when the key is missing or is not a boolean, so such a reply lands
            // in the catch branch and from there goes to the category list.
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
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, CategoryActivity.class));
                activity.finish();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "Error checking active chat: ", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, CategoryActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onError(String error) {
        Toast.makeText(activity, "Error checking active chat: " + error, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, CategoryActivity.class));
        activity.finish();
    }
}
