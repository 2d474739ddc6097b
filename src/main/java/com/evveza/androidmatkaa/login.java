package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;

import com.rana567.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.LoginLayoutListener;

/**
 * The entry screen for a user with no session: links to password recovery, sign-up and support.
 */
public class login extends BaseActivity {
    public static int launchMode;

    /** Moves view up by the part of it the keyboard covers (offset below 0), or back with 0. */
    public static void shiftView(login activity, View view, int offset) {
        view.setTranslationY(offset);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        View root = findViewById(R.id.root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new LoginLayoutListener(this, root, findViewById(R.id.form)));
        findViewById(R.id.forgot).setOnClickListener(new ClickDispatcher(25, this));
        findViewById(R.id.recover).setOnClickListener(new ActionClickListener(this, 17));
        findViewById(R.id.register).setOnClickListener(new DispatchClickListener(22, this));
        findViewById(R.id.support).setOnClickListener(new ClickDispatcher2(20, this));
    }
}
