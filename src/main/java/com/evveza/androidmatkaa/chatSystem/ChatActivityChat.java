/*
 * Runs one support chat. onCreate reads the chat and chat-user ids, wires the send, attach, record
 * and call buttons, and posts a "messages" action whose reply LoadMessagesCallback parses and adds
 * row by row. A picked image returns in onActivityResult, is copied to a cache file and uploaded.
 * Recordings toggle through startRecording and go through the same upload path. Upload replies are
 * parsed on the network thread and the resulting message is handed to the UI thread. The player,
 * its handler task and the position fields are shared state that stopPlayback resets together.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ChatMessage;
import app.chat.ui.MessageAdapter;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.media.DispatchTask;
import app.media.UiTask;

import com.rana567.live.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One support chat: loads the messages the server holds, sends text, uploads a picked image or a
 * recorded voice message, and plays audio messages (one player for all rows).
 */
public class ChatActivityChat extends BaseActivity implements MessageAdapter.ChatMessageListener {
    /**
     * These are the request arrays for the runtime permission prompts. The storage one depends on
     * the OS level because Android 13 (TIRAMISU) reads images through READ_MEDIA_IMAGES instead of
     * the old storage permission.
     */
    public static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    public static final String[] storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    public String[] permissions;
    public EditText messageInput;
    public int chatId;
    public int userId;
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public MessageAdapter adapter;
    public RecyclerView recyclerView;
    public MediaPlayer mediaPlayer;
    /**
     * -1 means no message row is playing; stopPlayback restores this value along with isPlaying
     * and playbackElapsed.
     */
    public int playingPosition = -1;
    public boolean isPlaying;
    public int playbackElapsed;
    public final Handler playbackHandler = new Handler(Looper.getMainLooper());
    public Runnable playbackTask;
    public MediaRecorder recorder;
    public File audioFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_chat);
        chatId = getIntent().getIntExtra("chat_id", -1);
        userId = getSharedPreferences("ChatMira", Context.MODE_PRIVATE).getInt("user_id", -1);
        if (getIntent().hasExtra("category_name")) {
            setTitle(getIntent().getStringExtra("category_name"));
        }
        messageInput = findViewById(R.id.messageInput);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, messages, userId);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        findViewById(R.id.sendButton).setOnClickListener(new DispatchClickListener(14, this));
        findViewById(R.id.attachButton).setOnClickListener(new ClickDispatcher2(14, this));
        findViewById(R.id.recordButton).setOnClickListener(new ActionClickListener(this, 10));
        findViewById(R.id.callButton).setOnClickListener(v -> startActivity(new Intent(this, CallActivity.class)));
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "messages");
            payload.put("chat_id", chatId);
            payload.put("user_id", userId);
            ChatApi.post("chat.php", payload, new LoadMessagesCallback(this));
        } catch (Exception e) {
            showError("Error loading messages");
        }
    }

    /**
     * Runs the task directly on the caller's thread instead of posting it, so callers decide the
     * thread; ChatResponseCallback posts the same kind of task through runOnUiThread.
     */
    public void addMessage(ChatMessage message) {
        new DispatchTask(this, 10, message).run();
    }

    /**
     * Posted through runOnUiThread, so network callbacks may call it from their own thread.
     */
    public void showError(String message) {
        runOnUiThread(new UiTask(this, 3, message));
    }

    /** A message as the server sends it; audio and image messages carry their stored path. */
    public static ChatMessage parse(JSONObject json) throws Exception {
        // getInt and getString throw JSONException when a field is missing, and callers catch it.
        // optInt gives 0 for a missing admin_id. optString with a null fallback gives null for an
        // absent path, so isAudio is false when audio_path is absent.
        ChatMessage message = new ChatMessage(json.getInt("chat_id"), json.getInt("user_id"),
                json.getString("content"), json.getString("timestamp"));
        message.adminId = json.optInt("admin_id");
        message.imagePath = json.optString("image_path", null);
        message.audioPath = json.optString("audio_path", null);
        message.isAudio = message.audioPath != null;
        return message;
    }

    /**
     * Releasing and nulling the player lets the next play create a fresh one. Removing the pending
     * task stops progress updates from firing after playback ends.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playbackTask != null) {
            playbackHandler.removeCallbacks(playbackTask);
        }
        isPlaying = false;
        playingPosition = -1;
        playbackElapsed = 0;
    }

    /** The first call starts recording; a call while recording stops it and sends the clip. */
    public void startRecording() {
        // A non-null recorder means a recording is in progress. stop() finalizes the file before
        // release, and clearing the field makes the next call start a new recording.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
            upload("upload_audio", audioFile, new UploadCallback(this));
            return;
        }
        try {
            audioFile = File.createTempFile("voice", ".m4a", getCacheDir());
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder and output file, then
            // prepare before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getPath());
            recorder.prepare();
            recorder.start();
            Toast.makeText(this, "Recording... tap again to send", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Clearing the field on failure makes the next tap try to start recording again
            // instead of stopping.
            recorder = null;
            showError("Could not record audio: " + e.getMessage());
        }
    }

    /** Uploads a file to the chat server; the reply is the stored message. */
    public void upload(String action, File file, Callback callback) {
        try {
            // The whole file is read into memory for the "file" part, sent as
            // application/octet-stream beside the action, chat and user ids.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("action", action)
                    .addFormDataPart("chat_id", String.valueOf(chatId))
                    .addFormDataPart("user_id", String.valueOf(userId))
                    .addFormDataPart("file", file.getName(), RequestBody.create(Files.readAllBytes(file.toPath()),
                            MediaType.get("application/octet-stream")))
                    .build();
            // Built by hand as a multipart POST but sent with the shared ChatApi client. enqueue
            // returns at once, and OkHttp calls the callback on its own thread.
            ChatApi.client.newCall(new Request.Builder().url(AppHelper.BASE_URL + "/chat.php").post(body).build())
                    .enqueue(callback);
        } catch (IOException e) {
            // A file that cannot be read is reported through the same callback with a null Call.
            callback.onFailure(null, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with an OK result and a content Uri is handled; a cancelled pick
        // returns here.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The picked content is copied to a temporary .jpg because upload takes a File.
        // try-with-resources closes the stream even when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            File file = File.createTempFile("image", ".jpg", getCacheDir());
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            upload("upload_image", file, new ChatResponseCallback(this));
        } catch (Exception e) {
            showError("Failed to read image: " + e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as from a cancelled prompt, counts as denied, and only the first
        // result is checked. Once allowed, code 2 reruns the attach button's handler and code 3
        // starts recording.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 2) {
            new ClickDispatcher2(14, this).onClick(null);
        } else if (requestCode == 3) {
            startRecording();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player and drops the pending handler task so no playback update runs after
        // the screen is gone.
        stopPlayback();
        super.onDestroy();
    }

    /** Reply to an upload: the stored message is added, an unreadable reply reported. */
    public static final class ChatResponseCallback implements Callback {
        public final ChatActivityChat this$0;

        public ChatResponseCallback(ChatActivityChat activity) {
            this.this$0 = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            this$0.showError("Failed to upload image: " + e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) {
            try (Response r = response) {
                JSONObject json = new JSONObject(r.body().string());
                // A reply with success false shows the server's error text, or "Upload failed"
                // when it has none. A reply without a success key throws and goes to the catch.
                if (!json.getBoolean("success")) {
                    this$0.showError(json.optString("error", "Upload failed"));
                    return;
                }
                // Parsing stays on the network thread; only adding the message is posted to the UI
                // thread.
                this$0.runOnUiThread(new DispatchTask(this$0, 10, parse(json)));
            } catch (Exception e) {
                // Any exception, such as a body that is not JSON or lacks message fields, is
                // handed to a task run on the UI thread.
                this$0.runOnUiThread(new androidx.activity.ChatScreenTask(12, this));
            }
        }
    }

    /** Voice message upload: a failed call is reported as such; a reply goes as for images. */
    public static final class UploadCallback implements Callback {
        public final ChatActivityChat outer;

        public UploadCallback(ChatActivityChat activity) {
            this.outer = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Posted to the UI thread because OkHttp calls onFailure on a background thread; the
            // exception travels with the task.
            outer.runOnUiThread(new DispatchTask(this, 11, e));
        }

        @Override
        public void onResponse(Call call, Response response) {
            new ChatResponseCallback(outer).onResponse(call, response);
        }
    }
}
