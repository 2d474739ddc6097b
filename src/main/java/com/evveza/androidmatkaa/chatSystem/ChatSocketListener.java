package com.evveza.androidmatkaa.chatSystem;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Socket callbacks for one manager. Each one posts to the holder's main-looper handler.
 */
public final class ChatSocketListener extends WebSocketListener {
    public final ChatSocketManager holder;
    public final int index;

    public ChatSocketListener(ChatSocketManager holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Work placed in these runnables runs on the main thread, not on the socket's thread.
        // Registers this user (index) on the socket.
        holder.mainHandler.post(new androidx.activity.SocketRegisterTask(index, 2, this, webSocket));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        holder.mainHandler.post(new app.media.UiTask(this, 2, text));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        holder.mainHandler.post(() -> {

        });
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        holder.mainHandler.post(() -> {

        });
    }
}
