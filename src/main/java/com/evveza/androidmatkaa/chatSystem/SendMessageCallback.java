/*
 * Turns the server's reply to a sent message into a ChatMessage and adds it to ChatActivityChat on
 * the UI thread. The message is built from the backend's chat id, sender id, content and
 * timestamp. Rejected replies and parse failures go to showError instead.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.util.Log;

import org.json.JSONObject;

import app.chat.model.ChatMessage;

public final class SendMessageCallback implements ChatApi.ResponseCallback {
    public final ChatActivityChat chatActivity;

    public SendMessageCallback(ChatActivityChat chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onSuccess(JSONObject resp) {
        try {
            // "content" is only logged here; a failure reply without it still reaches its error.
            Log.e("111111", resp.optString("content"));
            // A missing key here or in any of the reads below throws, so the message is never
            // added and the generic parse error is shown.
            boolean success = resp.getBoolean("success");
            if (success) {
                // read only to fail when the server sent no message id
                resp.getInt("message_id");
                int chatId = resp.getInt("chat_id");
                int senderId = resp.getInt("user_id");
                String content = resp.getString("content"); // <-- always from backend
                String timestamp = resp.getString("timestamp");

                ChatMessage msg = new ChatMessage(chatId, senderId, content, timestamp);
                chatActivity.runOnUiThread(() -> chatActivity.addMessage(msg));
            } else {
                String error = resp.optString("error", "Failed to send message");
                chatActivity.showError(error);
            }
        } catch (Exception e) {
            onError("Error parsing response: ");
        }
    }

    @Override
    public void onError(String error) {
        chatActivity.showError(error);
    }
}
