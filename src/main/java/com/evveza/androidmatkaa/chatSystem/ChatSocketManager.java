/*
 * Holds the shared state for one chat web socket: a Handler on the main looper that listeners post
 * their work to, the current socket, and the callbacks.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.os.Handler;
import android.os.Looper;

import okhttp3.WebSocket;

public final class ChatSocketManager {

    public interface SocketCallbacks {
    }

    public final Handler mainHandler;
    public WebSocket socket;
    public final SocketCallbacks callbacks;

    public ChatSocketManager(CallSocketCallbacks callbacks) {
        this.callbacks = callbacks;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
