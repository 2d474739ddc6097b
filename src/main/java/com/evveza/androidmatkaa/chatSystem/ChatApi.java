package com.evveza.androidmatkaa.chatSystem;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.media.ChatPostTask;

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
     * The base URL of stored uploads: the code's media host, or the backend's "uploads/" when the
     * app.base_url setting points the app at another server.
     */
    public static String uploadsUrl(String mediaHost) {
        return System.getProperty("app.base_url") == null ? mediaHost : System.getProperty("app.base_url") + "/uploads/";
    }

    /**
     * Each call starts its own thread, so concurrent posts have no guaranteed completion order.
     */
    public static void post(String endpoint, JSONObject payload, ResponseCallback cb) {
        new Thread(new ChatPostTask(endpoint, payload, cb, 4)).start();
    }
}
