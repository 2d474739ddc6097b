/*
 * A footer view that inflates its own layout into itself and attaches a listener to each of its
 * five buttons. The navigation listeners get the hosting context, while the chat listener gets the
 * bar itself. The two-argument constructor taking an AttributeSet lets the bar be declared in XML
 * layouts.
 */
package com.evveza.androidmatkaa;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rana567.live.R;

import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ChatButtonClickListener;
import app.listeners.NavClickListener;

/**
 * The bar at the foot of a screen: home, bids, passbook, funds and the support chat, which needs
 * the permissions listed here.
 */
public class BottomBar extends LinearLayout {
    /**
     * Holds only the microphone permission; the chat listener, given this bar, can reach the
     * array.
     */
    public final String[] permissions = {Manifest.permission.RECORD_AUDIO};

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as root, bottom_bar's views are attached to the bar, so the findViewById calls
        // below search them.
        inflate(context, R.layout.bottom_bar, this);
        findViewById(R.id.home).setOnClickListener(new NavClickListener(context, 0));
        findViewById(R.id.bids).setOnClickListener(new DispatchClickListener(2, context));
        findViewById(R.id.passbook).setOnClickListener(new ActionClickListener(context, 1));
        findViewById(R.id.funds).setOnClickListener(new ClickDispatcher2(1, context));
        findViewById(R.id.chat).setOnClickListener(new ChatButtonClickListener(this));
    }
}
