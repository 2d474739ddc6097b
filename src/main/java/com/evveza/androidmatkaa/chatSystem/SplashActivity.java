package com.evveza.androidmatkaa.chatSystem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import app.listeners.BaseActivity;

import com.rana567.live.R;

/**
 * Opening screen that hands off to ChatMainActivity after a short pause.
 */
public class SplashActivity extends BaseActivity {
    public Handler delayHandler;
    public int storedUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_chat);

        // This handler is tied to the main looper because onCreate runs there, so openChatMain
        // runs on the UI thread.
        delayHandler = new Handler();

        //get chatuserid as integer if not found it will return default value that -1

        SharedPreferences prefs = getSharedPreferences("ChatMira", Context.MODE_PRIVATE);

        storedUserId = prefs.getInt("user_id", -1);
        if(storedUserId == -1){
            // Without a stored user the main chat screen (login) opens after 1000 ms.
            delayHandler.postDelayed(new androidx.activity.ChatScreenTask(13, this), 1000);

        } else {
            // A stored user skips the login: its active chat is checked after 1000 ms.
            delayHandler.postDelayed(new androidx.activity.ChatFlowTask(8, this), 1000);
        }
    }

    public void handleChatCheckFailure() {
        openChatMain();
    }

    /**
     * Finishing the splash means Back from the chat screen does not return here.
     */
    public void openChatMain() {
        Intent intent = new Intent(this, ChatMainActivity.class);
        startActivity(intent);
        finish();
    }
}
