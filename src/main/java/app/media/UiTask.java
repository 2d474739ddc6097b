/*
 * Runs one deferred action chosen by kind: forwarding DRM key events, showing an error dialog on
 * the chat screen, or handling a call-status message from the socket. target and payload are cast
 * per kind, so they must be the types that case expects. Kinds 0, 1 and 3 have their own cases;
 * every other kind goes to the socket-message branch.
 */
package app.media;

import android.app.Dialog;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

import app.click.ClickAction;
import app.listeners.ClickHandler;

import com.rana567.live.R;
import com.evveza.androidmatkaa.chatSystem.CallActivity;
import com.evveza.androidmatkaa.chatSystem.CallSocketCallbacks;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatSocketListener;
import com.evveza.androidmatkaa.chatSystem.ChatSocketManager;

import org.json.JSONObject;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public UiTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediaSourceList.ForwardingEventListener listener = (MediaSourceList.ForwardingEventListener) target;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) ((Pair) payload).second;
                // The pair holds the window index and the media period id.
                listener.outer.eventListener.onDrmKeysLoaded((Integer) ((Pair) payload).first, mediaPeriodId);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) payload).onDrmKeysRemoved(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                return;
            }
            case 3: {
                String msg = (String) payload;
                ChatActivityChat activity = (ChatActivityChat) target;
                activity.getClass();
                // Inflated with a null parent because the AlertDialog supplies the container for
                // the view.
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_error, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(view);
                final TextView errorMessageText = view.findViewById(R.id.errorMessageText);
                Button copyButton = view.findViewById(R.id.copyButton);
                Button okButton = view.findViewById(R.id.okButton);
                errorMessageText.setText(msg);
                // The dialog is created before the buttons are wired because the OK button's
                // action is built with it.
                final Dialog dialog = builder.create();
                copyButton.setOnClickListener(new ClickHandler(activity, 9, msg));
                okButton.setOnClickListener(new ClickAction(16, dialog));
                dialog.show();
                return;
            }
            default: {
                String message = (String) payload;
                ChatSocketManager manager = ((ChatSocketListener) target).holder;
                try {
                    // If the message is not valid JSON, control goes to the outer catch, which
                    // finishes the call activity.
                    JSONObject json = new JSONObject(message);
                    ChatSocketManager.SocketCallbacks callbacks = manager.callbacks;
                    CallSocketCallbacks callback = (CallSocketCallbacks)callbacks;
                    callback.getClass();
                    try {
                        // Messages of any other type are ignored; a missing type or status key
                        // throws into the inner catch and is only printed.
                        if (!json.getString("type").equals("call_status")) return;
                        String status = json.getString("status");
                        CallActivity pass = callback.activity;
                        pass.onCallStatus(status);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    ChatSocketManager.SocketCallbacks callbacks = manager.callbacks;
                    e.getMessage();
                    CallSocketCallbacks callback = (CallSocketCallbacks)callbacks;
                    CallActivity activity = callback.activity;
                    activity.finish();
                    return;
                }
            }
        }
    }
}
