package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.DepositData;
import app.listeners.DepositGatewayClickListener;
import app.listeners.DepositLayoutListener;
import app.listeners.DepositRequest;
import app.listeners.DepositResponseListener;
import app.listeners.ErrorListener;
import app.listeners.LoadingDialog;
import app.wallet.WalletHelper;

import gateway.PaymentGateway;

import java.security.SecureRandom;
import java.util.HashMap;

/**
 * Adds coins: an amount, then a gateway; once the gateway answers paid, the server is told to
 * credit the wallet.
 */
public class deposit_money extends BaseActivity {
    /** Makes the order ids sent to the gateways. */
    public static final SecureRandom secureRandom = new SecureRandom();
    public LoadingDialog progressDialog;
    public DepositData depositData = new DepositData();
    public ActivityResultLauncher paymentLauncher;
    /** The gateway intent last launched: its extras name the order to credit once it is paid. */
    public Intent payment;

    /** Moves view up by the part of it the keyboard covers (offset below 0), or back with 0. */
    public static void shiftView(deposit_money activity, View view, int offset) {
        view.setTranslationY(offset);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_money);
        View root = findViewById(R.id.root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new DepositLayoutListener(this, root, findViewById(R.id.form)));
        ViewGroup amounts = findViewById(R.id.amounts);
        for (int i = 0; i < amounts.getChildCount(); i++) {
            TextView chip = (TextView) amounts.getChildAt(i);
            chip.setOnClickListener(new ClickHandler(this, 11, chip.getText().toString()));
        }
        findViewById(R.id.upigateway).setOnClickListener(new DepositGatewayClickListener(this, 0));
        findViewById(R.id.payminati).setOnClickListener(new DepositGatewayClickListener(this, 1));
        findViewById(R.id.manual).setOnClickListener(v -> startActivity(new Intent(this, manual_deposit.class)));
        paymentLauncher = registerForActivityResult(new DepositResponseListener(this, 1));
        (progressDialog = new LoadingDialog(this)).show();
        Volley.newRequestQueue(getApplicationContext()).add(new DepositRequest(this, AppHelper.API_URL + "deposit-data",
                new DepositResponseListener(this, 1), new ErrorListener(this)));
    }

    /** Checks the amount, then opens the gateway named key for it under a new order id. */
    public void selectGateway(String key) {
        EditText amountInput = findViewById(R.id.amount);
        String text = amountInput.getText().toString();
        int amount = text.isEmpty() ? 0 : Integer.parseInt(text);
        if (amount < AppHelper.MIN_AMOUNT || amount > AppHelper.MAX_AMOUNT) {
            amountInput.setError("Enter an amount from " + AppHelper.MIN_AMOUNT + " to " + AppHelper.MAX_AMOUNT);
        } else if (!depositData.gateways.containsKey(key)) {
            Toast.makeText(this, "This gateway is not available", Toast.LENGTH_SHORT).show();
        } else {
            payment = new Intent(this, PaymentGateway.class).putExtra("gateway", key).putExtra("amount", amount)
                    .putExtra("order_id", key + Long.toHexString(secureRandom.nextLong()));
            paymentLauncher.launch(payment);
        }
    }

    /** The gateway answered paid: asks the server to credit the order. */
    public void onPaymentSuccess() {
        (progressDialog = new LoadingDialog(this)).show();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("amount", String.valueOf(payment.getIntExtra("amount", 0)));
        fields.put("gateway", payment.getStringExtra("gateway"));
        fields.put("order_id", payment.getStringExtra("order_id"));
        WalletHelper.send(this, "add-money", fields, new DepositResponseListener(this, 0), new ErrorListener(this));
    }
}
