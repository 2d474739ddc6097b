package com.evveza.androidmatkaa.chatSystem;

/**
 * The call screen's side of the socket: ChatSocketManager's runnables report to this activity.
 */
public final class CallSocketCallbacks implements ChatSocketManager.SocketCallbacks {
    public final CallActivity activity;

    public CallSocketCallbacks(CallActivity activity) {
        this.activity = activity;
    }
}
