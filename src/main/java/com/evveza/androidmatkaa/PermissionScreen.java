package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.rana567.live.R;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * Asks for the notification permission (ActionClickListener case 4); MainActivity opens it while
 * the permission is not granted, and it closes once the request is answered.
 */
public class PermissionScreen extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen);
        findViewById(R.id.allow).setOnClickListener(new ActionClickListener(this, 4));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
