/*
 * Requests the wallet's request list from the "requests" endpoint through WalletHelper and leaves
 * the reply to WithdrawRequestsResponseListener, which is given this activity. A loading dialog
 * covers the wait. On a network error the inline handler dismisses the dialog and shows a
 * connectivity toast.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;
import app.listeners.WithdrawRequestsResponseListener;
import app.wallet.WalletHelper;

import java.util.HashMap;

/** The wallet's requests of the kind the "type" extra names ("withdraw" from funds and withdraw). */
public class WithdrawRequests extends BaseActivity {
    public LoadingDialog progressDialog;
    public RecyclerView requestsRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_list);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 9));
        requestsRecycler = findViewById(R.id.recycler);
        String type = getIntent().getStringExtra("type");
        (progressDialog = new LoadingDialog(this)).show();
        HashMap<String, String> fields = new HashMap<>();
        // Without a "type" extra the map stays empty and no filter field is sent.
        if (type != null) {
            fields.put("type", type);
        }
        WalletHelper.send(this, "requests", fields, new WithdrawRequestsResponseListener(this), error -> {
            progressDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
    }
}
