package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import com.evveza.androidmatkaa.chatSystem.CallActivity;
import com.evveza.androidmatkaa.chatSystem.CallSocketCallbacks;
import com.evveza.androidmatkaa.chatSystem.ChatSocketListener;
import com.evveza.androidmatkaa.chatSystem.ChatSocketManager;

import org.json.JSONObject;

import app.media.c1_2;

import okhttp3.WebSocket;

public final class m_2 implements Runnable {
    public final int q;
    public final Object s;
    public final int r;
    public final Object t;

    /**
     * The argument order differs from the field order: i becomes r (the code) and i2 becomes q
     * (the task type).
     */
    public m_2(int i, int i2, Object obj, Object obj2) {
        this.q = i2;
        this.s = obj;
        this.r = i;
        this.t = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.q;
        int code = this.r;
        Object second = this.t;
        Object first = this.s;
        switch (type) {
            case 0:
                ComponentActivity.e registry = (ComponentActivity.e) first;
                IntentSender.SendIntentException e = (IntentSender.SendIntentException) second;
                kb.h_2.f(registry, "this$0");
                kb.h_2.f(e, "$e");
                // Delivers the failure as result code 0 (RESULT_CANCELED) for request code, with
                // the exception in an extra.
                registry.a(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e));
                return;
            case 1:
                c1_2.a_2 listener = (c1_2.a_2) first;
                Pair pair = (Pair) second;
                listener.this$0.h.L((Integer) pair.first, (w1.t_2.b_2) pair.second, code);
                return;
            // Every type other than 0 and 1 is the socket registration below.
            default:
                ChatSocketListener socketListener = (ChatSocketListener) first;
                WebSocket webSocket = (WebSocket) second;
                ChatSocketManager chatSocketManager = socketListener.holder;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("type", "register");
                    jSONObject.put("user_id", code);
                    webSocket.send(jSONObject.toString());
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
     * This constructor always selects type 1.
     */
    public m_2(c1_2.a_2 s, Pair t, int r) {
        this.q = 1;
        this.s = s;
        this.t = t;
        this.r = r;
    }
}
