package com.evveza.androidmatkaa.chatSystem;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.media.r0_2;

import okhttp3.OkHttpClient;

/**
 * Shared entry point for chat server requests.
 */
public final class ChatApi {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final OkHttpClient client = new OkHttpClient();

    public interface ResponseCallback {
        void onSuccess(JSONObject response);
        void onError(String error);
    }

    /**
     * Each call starts its own thread, so concurrent posts have no guaranteed completion order.
     */
    public static void post(String endpoint, JSONObject payload, ResponseCallback cb) {
        new Thread(new r0_2(endpoint, payload, cb, 4)).start();
    }
}
