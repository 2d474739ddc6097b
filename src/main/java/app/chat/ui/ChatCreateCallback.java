/*
 * Handles the server's reply to a create-chat request for one category and then opens that chat. A
 * reply with "success" true gives a chat id. When the reply also asks for category info, a "send"
 * request carrying the category name and description as a message goes to chat.php, and the chat
 * opens once that request returns, whether it succeeded or failed. A false reply or an unreadable
 * one ends in a toast instead.
 */
package app.chat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import app.chat.model.CategoryItem;

import com.evveza.androidmatkaa.chatSystem.ChatApi;

import org.json.JSONObject;

public final class ChatCreateCallback implements ChatApi.ResponseCallback {
    public final ChatCategoryAdapter adapter;
    public final Context context;
    public final CategoryItem category;

    public ChatCreateCallback(ChatCategoryAdapter adapter, Context context, CategoryItem category) {
        this.adapter = adapter;
        this.context = context;
        this.category = category;
    }

    @Override
    public final void onSuccess(final JSONObject response) {
        final Context ctx = this.context;
        try {
            // getBoolean and getInt throw JSONException when a key is missing or cannot be
            // converted, which lands in the catch below and reaches onError.
            boolean success = response.getBoolean("success");
            if (success) {
                int chatId = response.getInt("chat_id");
                // A missing key counts as false, so the chat opens directly.
                boolean needsCategoryInfo = response.optBoolean("needs_category_info", false);
                CategoryItem item = this.category;

                if (needsCategoryInfo) {
                    // Send category information as a message
                    JSONObject sendMessageData = new JSONObject();
                    sendMessageData.put("action", "send");
                    sendMessageData.put("chat_id", chatId);
                    SharedPreferences prefs = ctx.getSharedPreferences("ChatMira", Context.MODE_PRIVATE);
                    // -1 is sent when no user id has been stored.
                    int userId = prefs.getInt("user_id", -1);
                    sendMessageData.put("user_id", userId);
                    // The message is the category name and description separated by one newline.
                    String categoryInfo = item.name + "\n" + item.description;
                    sendMessageData.put("message", categoryInfo);
                    // The body of this reply is never read; both callbacks only open the chat.
                    ChatApi.post("chat.php", sendMessageData, new ChatApi.ResponseCallback() {
                        @Override
                        public final void onSuccess(JSONObject response) {
                            ChatCreateCallback parent = ChatCreateCallback.this;
                            ChatCategoryAdapter.openChat(parent.adapter, ctx, chatId, parent.category);
                        }

                        @Override
                        public final void onError(String error) {
                            Log.e("ChatMira", "Error sending category info: " + error);
                            // Still open chat even if category info fails
                            ChatCreateCallback parent = ChatCreateCallback.this;
                            ChatCategoryAdapter.openChat(parent.adapter, ctx, chatId, parent.category);
                        }
                    });
                } else {
                    ChatCategoryAdapter.openChat(this.adapter, ctx, chatId, item);
                }
            } else {
                // The server's "error" text is shown when present, otherwise a fixed fallback.
                String error = response.optString("error", "Failed to create chat");
                Toast.makeText(ctx, error, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // This also catches failures thrown while opening the chat in the direct path, which
            // are then reported as parse errors.
            Log.e("ChatMira", "Error parsing chat creation response", e);
            onError("Error parsing response: " + e.getMessage());
        }
    }

    /**
     * Reached from ChatApi on request failure and from onSuccess on any exception; logs the error
     * and shows it in a short toast.
     */
    @Override
    public final void onError(String error) {
        Log.e("ChatMira", "Chat creation error: " + error);
        String message = "Error creating chat: " + error;
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }
}
