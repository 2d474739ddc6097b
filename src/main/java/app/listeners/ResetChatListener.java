package app.listeners;

import android.content.DialogInterface;

/**
 * Closing the category dialog lets the chat button start a new check.
 */
public final class ResetChatListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        AppHelper.chatInProgress = false;
    }
}
