/*
 * Holds two objects and an int, and on each run does one of three jobs chosen by kind. It can
 * report an intent-sender failure as a cancelled activity result, or forward a
 * DRM-session-acquired event to a media event listener. Otherwise it sends a register message over
 * a chat web socket and marks the call screen connected. run only reads the fields, so running the
 * same task again repeats its job, for example by resending the registration.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import androidx.activity.result.ActivityResultRegistry;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.MediaSource;

import com.evveza.androidmatkaa.chatSystem.CallActivity;
import com.evveza.androidmatkaa.chatSystem.CallSocketCallbacks;
import com.evveza.androidmatkaa.chatSystem.ChatSocketListener;
import com.evveza.androidmatkaa.chatSystem.ChatSocketManager;

import org.json.JSONObject;

import okhttp3.WebSocket;

import kotlin.jvm.internal.Intrinsics;

public final class SocketRegisterTask implements Runnable {
    /**
     * Any value other than 0 or 1 falls to the socket-registration branch, so an unexpected kind
     * also casts first and second to socket types.
     */
    public final int kind;
    public final Object first;
    /**
     * The meaning of this value depends on kind. It is the request code for kind 0, the third
     * argument of onDrmSessionAcquired for kind 1, and the user id sent on the socket otherwise.
     */
    public final int code;
    public final Object second;

    /**
     * The argument order differs from the field order: the code comes first and the kind second.
     * ChatSocketListener uses kind 2, which registers the user on the socket.
     */
    public SocketRegisterTask(int code, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.code = code;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ActivityResultRegistry registry = (ActivityResultRegistry) first;
                IntentSender.SendIntentException e = (IntentSender.SendIntentException) second;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullParameter(e, "$e");
                // Delivers the failure as result code 0 (RESULT_CANCELED) for request code, with
                // the exception in an extra.
                registry.dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e));
                return;
            case 1:
                MediaSourceList.ForwardingEventListener listener = (MediaSourceList.ForwardingEventListener) first;
                Pair pair = (Pair) second;
                // The Pair's halves are cast to Integer and MediaPeriodId. A Pair built with other
                // types fails here with ClassCastException.
                listener.outer.eventListener.onDrmSessionAcquired((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, code);
                return;
            // Every kind other than 0 and 1 is the socket registration below.
            default:
                ChatSocketListener socketListener = (ChatSocketListener) first;
                WebSocket webSocket = (WebSocket) second;
                ChatSocketManager chatSocketManager = socketListener.holder;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("type", "register");
                    // Because code is an int, user_id goes out as a JSON number. For example, code
                    // 42 sends a message with type "register" and user_id 42.
                    jSONObject.put("user_id", code);
                    webSocket.send(jSONObject.toString());
                    // The cast requires the manager's callbacks to be a CallSocketCallbacks,
                    // because the activity is reached through that type.
                    CallActivity callActivity = ((CallSocketCallbacks) chatSocketManager.callbacks).activity;
                    // The status changes only while the call is still running.
                    if (!callActivity.callEnded) {
                        callActivity.updateStatus("connected");
                        return;
                    }
                    return;
                } catch (Exception e1) {
                    ChatSocketManager.SocketCallbacks socketCallbacks = chatSocketManager.callbacks;
                    e1.getMessage();
                    ((CallSocketCallbacks) socketCallbacks).activity.finish();
                    return;
                }
        }
    }

    /**
     * This constructor always selects kind 1.
     */
    public SocketRegisterTask(MediaSourceList.ForwardingEventListener first, Pair second, int code) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.code = code;
    }
}
