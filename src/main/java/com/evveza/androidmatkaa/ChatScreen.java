package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.click.ClickDispatcher2;
import app.listeners.BaseActivity;

import com.rana567.live.R;

/**
 * One admin chat as found: the other user's name and the messages so far.
 */
public class ChatScreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_screen);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(3, this));
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.messages)).setText(getIntent().getStringExtra("messages"));
    }
}
