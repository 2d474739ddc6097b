package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.rana567.live.R;

import app.click.ClickDispatcher2;
import app.listeners.BaseActivity;
import app.listeners.LockApplication;
import app.listeners.PinTextWatcher;

/**
 * Asks for the MPIN: at start for a signed-in user, when the app has locked, and before the actions
 * that other screens launch it for (they get RESULT_OK).
 */
public class LockScreen extends BaseActivity {
    public EditText pinInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        pinInput = findViewById(R.id.pin);
        pinInput.addTextChangedListener(new PinTextWatcher(this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(6, this));
    }

    /** The fourth digit checks the PIN at once. */
    public void onPinChanged(String pin) {
        if (pin.length() == 4) {
            verifyPin(pin);
        }
    }

    /**
     * The stored MPIN unlocks the app: a screen that asked for it gets RESULT_OK, otherwise the main
     * screen opens. Any other PIN is refused and cleared.
     */
    public void verifyPin(String pin) {
        if (!pin.equals(getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mpin", null))) {
            Toast.makeText(this, "Wrong MPIN", Toast.LENGTH_SHORT).show();
            pinInput.setText("");
            return;
        }
        LockApplication.locked = Boolean.FALSE;
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
        } else {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }
}
