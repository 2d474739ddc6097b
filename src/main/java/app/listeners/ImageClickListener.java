package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;


import com.evveza.androidmatkaa.chatSystem.FullScreenImageActivity;
import com.evveza.androidmatkaa.single_bet;

import app.chat.model.ChatMessage;
import app.chat.ui.MessageAdapter;

/**
 * Shared click listener: kind 5 is a passbook row's expand icon (target the adapter, extra the row
 * holder), 7 a chat image (target the message adapter, extra the message), 14 the submit of the
 * single_bet confirm dialog (target the screen, extra the dialog).
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ImageClickListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                // The icon toggles the row's details like a tap on the row itself.
                new DialogActionClickListener(target, 3, extra).onClick(view);
                return;
            case 7: {
                MessageAdapter adapter = (MessageAdapter) target;
                ChatMessage message = (ChatMessage) extra;
                // The viewer takes the stored path ("uploads/...") and builds the URL itself.
                adapter.context.startActivity(new Intent(adapter.context, FullScreenImageActivity.class)
                        .putExtra("image_url", message.imagePath));
                return;
            }
            default: {
                single_bet screen = (single_bet) target;
                ((AlertDialog) extra).dismiss();
                BetHelper.placeBet(screen, screen.numbersJoined, TextUtils.join(",", screen.amounts), screen.sessionsJoined, "", screen.marketName, "");
            }
        }
    }
}
