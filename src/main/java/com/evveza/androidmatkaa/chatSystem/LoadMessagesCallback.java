package com.evveza.androidmatkaa.chatSystem;

import androidx.activity.ChatFlowTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply to loading a chat's messages: each one is added to the chat screen. A chat the server no
 * longer holds sends the user back to the category list.
 */
public final class LoadMessagesCallback implements ChatApi.ResponseCallback {
    public final ChatActivityChat activity;

    public LoadMessagesCallback(ChatActivityChat activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                activity.runOnUiThread(new ChatFlowTask(7, this));
                return;
            }
            JSONArray list = response.getJSONArray("messages");
            for (int i = 0; i < list.length(); i++) {
                activity.addMessage(ChatActivityChat.parse(list.getJSONObject(i)));
            }
        } catch (Exception e) {
            activity.showError("Error loading messages");
        }
    }

    @Override
    public void onError(String error) {
        activity.showError("Error loading messages: " + error);
    }
}
