package o9;

import androidx.activity.k_2;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatApi;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply to loading a chat's messages: each one is added to the chat screen. A chat the server no
 * longer holds sends the user back to the category list.
 */
public final class l_2 implements ChatApi.ResponseCallback {
    public final ChatActivityChat q;

    public l_2(ChatActivityChat activity) {
        this.q = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                q.runOnUiThread(new k_2(7, this));
                return;
            }
            JSONArray list = response.getJSONArray("messages");
            for (int i = 0; i < list.length(); i++) {
                q.addMessage(ChatActivityChat.parse(list.getJSONObject(i)));
            }
        } catch (Exception e) {
            q.showError("Error loading messages");
        }
    }

    @Override
    public void onError(String error) {
        q.showError("Error loading messages: " + error);
    }
}
