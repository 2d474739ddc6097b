/*
 * Handles taps on the message dialog's send button. It hands the dialog and its EditText to
 * ChatList.sendMessage with the "conversations/send" path, so ChatList reads the text and makes
 * the request.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.evveza.androidmatkaa.ChatList;

/**
 * Sends the dialog's message into each of the user's chats.
 */
public final class SendMessageListener implements View.OnClickListener {
    public final ChatList chatList;
    public final AlertDialog dialog;
    public final EditText message;

    public SendMessageListener(ChatList chatList, AlertDialog dialog, EditText message) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        chatList.sendMessage("conversations/send", dialog, message);
    }
}
