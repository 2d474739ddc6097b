/*
 * Handles the reply to creating a chat from a chosen category. When the server sets
 * needs_category_info, the category's name and description are first posted to chat.php as a
 * "send" message from activity.userId. The chat then opens once that post answers, whether it
 * succeeds or fails; otherwise the chat opens at once. A rejected reply or a parse error is shown
 * through showError on the UI thread.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.util.Log;

import org.json.JSONObject;

import app.chat.model.CategoryItem;

public final class ChatCreateCallback implements ChatApi.ResponseCallback {
    public final CategoryActivity activity;
    public final CategoryItem category;

    public ChatCreateCallback(CategoryActivity activity, CategoryItem category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onSuccess(JSONObject resp) {
        try {
            // A reply without "success" throws here and reaches onError through the catch, the
            // same as an explicit false.
            if (!resp.getBoolean("success")) {
                String error = resp.optString("error", "Failed to create chat");
                activity.runOnUiThread(
                        () -> activity.showError(error));
                return;
            }
            int chatId = resp.getInt("chat_id");
            // optBoolean defaults to false, so a reply without the flag opens the chat without
            // posting the category info.
            boolean needsCategoryInfo = resp.optBoolean("needs_category_info", false);
            
            if (needsCategoryInfo) {
                // Send the category info message
                JSONObject msgPayload = new JSONObject();
                msgPayload.put("action", "send");
                msgPayload.put("chat_id", chatId);
                msgPayload.put("user_id", activity.userId);
                // For example, a category named "Sports" with description "Live scores" sends
                // "Sports\nLive scores", one per line.
                String categoryInfo = category.name + "\n" + category.description;
                msgPayload.put("message", categoryInfo);
                
                ChatApi.post("chat.php", msgPayload, new ChatApi.ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject sendResp) {
                        CategoryActivity.openChat(activity, chatId, category);
                    }

                    @Override
                    public void onError(String sendError) {
                        Log.e("ChatMira", "Error sending category info: " + sendError);
                        // Continue to chat activity even if info send fails
                        CategoryActivity.openChat(activity, chatId, category);
                    }
                });
            } else {
                CategoryActivity.openChat(activity, chatId, category);
            }
        } catch (Exception e) {
            Log.e("ChatMira", "Error parsing chat creation response", e);
            onError("Error parsing response: " + e.getMessage());
        }
    }

    @Override
    public void onError(String err) {
        Log.e("ChatMira", "Chat creation error: " + err);
        activity.runOnUiThread(() -> activity.showError(err));
    }
}
