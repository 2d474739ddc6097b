package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatApi;

import org.json.JSONObject;

/**
 * Reply to the bottom bar's chat check: keeps the chat user id, then opens the active chat or
 * offers the categories to start one in. The in-progress flag is cleared on every other path.
 */
public final class ChatInitListener implements ChatApi.ResponseCallback {
    public final Context context;

    public ChatInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                onError(response.optString("error", "Chat unavailable"));
                return;
            }
            context.getSharedPreferences("ChatMira", Context.MODE_PRIVATE).edit().putInt("user_id", response.getInt("user_id")).apply();
            if (response.getBoolean("has_active_chat")) {
                context.startActivity(new Intent(context, ChatActivityChat.class)
                        .putExtra("chat_id", response.getInt("chat_id")));
                AppHelper.chatInProgress = false;
            } else {
                AppHelper.showCategoryDialog(context, response.getJSONArray("categories"));
            }
        } catch (Exception e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        AppHelper.chatInProgress = false;
        Toast.makeText(context, "Error checking active chat: " + error, Toast.LENGTH_SHORT).show();
    }
}
