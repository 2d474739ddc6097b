/*
 * Withdraw screen. It shows the wallet label and watches the amount field with
 * WithdrawAmountWatcher. On submit it checks the amount first against the app's limits, then
 * against the wallet, and only then sends a "withdraw" request through WalletHelper. One
 * ActivityFinisher, holding this screen and the loading dialog, serves as both success and error
 * callback. A bank details link opens WithdrawDetails, and the lock prompt uses ClickHandler kind
 * 18.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.rana567.live.R;

import app.listeners.ActivityFinisher;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.LoadingDialog;
import app.listeners.WithdrawAmountWatcher;
import app.wallet.WalletHelper;

import java.util.HashMap;

/** Asks to withdraw an amount of the balance (ActivityFinisher takes the reply); links to the bank details it is paid to. */
public class withdraw extends BaseActivity {
    public EditText amountInput;
    /**
     * Public with amountInput, so the text watcher given this screen can reach both.
     */
    public View amountIcon;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ((TextView) findViewById(R.id.balance)).setText(AppHelper.getWalletLabel(this));
        amountInput = findViewById(R.id.amount);
        amountIcon = findViewById(R.id.amount_icon);
        amountInput.addTextChangedListener(new WithdrawAmountWatcher(this));
        findViewById(R.id.submit).setOnClickListener(v -> {
            String text = amountInput.getText().toString();
            // Empty text counts as 0 and is then judged by the range check below. Digits beyond
            // int range make parseInt throw NumberFormatException.
            int amount = text.isEmpty() ? 0 : Integer.parseInt(text);
            // Both ends are inclusive: an amount equal to MIN_AMOUNT or MAX_AMOUNT passes, one
            // below or above sets the field error and nothing is sent.
            if (amount < AppHelper.MIN_AMOUNT || amount > AppHelper.MAX_AMOUNT) {
                amountInput.setError("Enter an amount from " + AppHelper.MIN_AMOUNT + " to " + AppHelper.MAX_AMOUNT);
            } else if (!AppHelper.hasSufficientWallet(this, amount)) {
                amountInput.setError("Insufficient balance");
            } else {
                // A new dialog on each valid submit, handed to the finisher that ends the request.
                LoadingDialog progress = new LoadingDialog(this);
                progress.show();
                // The same object goes in as listener and error listener, so it receives every
                // outcome and holds the dialog to close.
                ActivityFinisher finisher = new ActivityFinisher(this, progress);
                HashMap<String, String> fields = new HashMap<>();
                fields.put("amount", String.valueOf(amount));
                // The amount goes as its decimal string, for example 500 becomes "500".
                WalletHelper.send(this, "withdraw", fields, finisher, finisher);
            }
        });
        findViewById(R.id.bank_details).setOnClickListener(v -> startActivity(new Intent(this, WithdrawDetails.class)));
        // The callback does nothing, so the lock screen's result is dropped.
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 18, dialog));
    }
}
