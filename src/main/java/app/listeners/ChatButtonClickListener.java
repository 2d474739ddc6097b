/*
 * Handles the chat button in BottomBar. If any of the bar's permissions is not granted, it
 * requests the whole set from the hosting activity. Otherwise it posts a check_active_chat_init
 * request to ChatApi with the stored mobile number, and ChatInitListener handles the reply.
 * AppHelper.chatInProgress gates the post, so taps made while it is true do nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evveza.androidmatkaa.BottomBar;
import com.evveza.androidmatkaa.chatSystem.ChatApi;

import org.json.JSONObject;

/**
 * Listener for chat button click in BottomBar.
 * Requests missing permissions, otherwise asks the server for an active chat.
 */
public final class ChatButtonClickListener implements View.OnClickListener {
    private final BottomBar bar;

    public ChatButtonClickListener(BottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        BottomBar bottomBar = this.bar;
        // Check permissions
        boolean hasPermissions = true;
        // The loop stops at the first permission that is not granted. An empty permissions array
        // counts as all granted.
        for (String permission : bottomBar.permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(bottomBar.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
                break;
            }
        }

        if (!hasPermissions) {
            // The bar's context is cast to Activity, so a context of any other kind throws
            // ClassCastException. Request code 123 is what the activity's permission-result
            // callback receives.
            androidx.core.app.ActivityCompat.requestPermissions((Activity) bottomBar.getContext(), bottomBar.permissions, 123);
        } else {
            Context context = bottomBar.getContext();
            if (!AppHelper.chatInProgress) {
                // The flag is set before posting, so a second tap during the request is ignored.
                AppHelper.chatInProgress = true;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("action", "check_active_chat_init");
                    // A missing "mobile" key sends an empty phone value.
                    jSONObject.put("phone", context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", ""));
                    Log.e("check_active_chat_init", "params:" + jSONObject.toString());
                    ChatApi.post("chat_new.php", jSONObject, new ChatInitListener(context));
                } catch (Exception e) {
                    Toast.makeText(context, "Error checking active chat: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }
}
