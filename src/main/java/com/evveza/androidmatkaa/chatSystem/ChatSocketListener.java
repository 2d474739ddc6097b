package com.evveza.androidmatkaa.chatSystem;

import android.support.v4.media.a_2;

import fc.d_2;

import tb.e0_2;
import tb.z_2;

/**
 * Socket callbacks for one manager. Each one posts to the holder's main-looper handler.
 */
public final class ChatSocketListener extends a_2 {
    public final ChatSocketManager holder;
    public final int index;

    public ChatSocketListener(ChatSocketManager holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void z(d_2 webSocket, z_2 response) {
        // Work placed in these runnables runs on the main thread, not on the socket's thread.
        holder.mainHandler.post(() -> {
        });
    }

    @Override
    public void y(String text) {
        holder.mainHandler.post(() ->{

        });
    }

    @Override
    public void t(Throwable t) {
        holder.mainHandler.post(() -> {

        });
    }

    @Override
    public void r(e0_2 webSocket, String reason) {
        holder.mainHandler.post(() -> {

        });
    }
}
