package app.media;

import com.evveza.androidmatkaa.chatSystem.ChatApi;

import app.listeners.AppHelper;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Kind 4: posts payload as JSON to the chat server's endpoint on the calling (background) thread
 * and hands the parsed reply to the callback on the main thread. A failed call, an HTTP error or
 * a reply that is not a JSON object goes to onError.
 */
public final class ChatPostTask implements Runnable {
    public final String endpoint;
    public final JSONObject payload;
    public final ChatApi.ResponseCallback callback;
    public final int kind;

    public ChatPostTask(String endpoint, JSONObject payload, ChatApi.ResponseCallback callback, int kind) {
        this.endpoint = endpoint;
        this.payload = payload;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Request request = new Request.Builder()
                .url(AppHelper.BASE_URL + "/" + endpoint)
                .post(RequestBody.create(payload.toString(), MediaType.get("application/json; charset=utf-8")))
                .build();
        try (Response response = ChatApi.client.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            JSONObject json = new JSONObject(body);
            ChatApi.mainHandler.post(new DispatchTask(callback, 8, json));
        } catch (Exception e) {
            String message = e.getMessage();
            ChatApi.mainHandler.post(() -> callback.onError(message));
        }
    }
}
