/*
 * On creation, wires the back button, registers the lock launcher, attaches the lock prompt, and
 * sends a "passbook" request through WalletHelper.send with no parameters. The reply is turned
 * into a JSON array by WalletHelper.data. Six named columns are pulled from it, and one
 * PassbookEntry is built per row for the expandable details. All of these go into a
 * PassbookAdapter that WalletHelper.showList displays.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.rana567.live.R;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.DialogActionClickListener;
import app.listeners.PassbookAdapter;
import app.listeners.PassbookEntry;
import app.wallet.WalletHelper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Every credit and debit of the wallet with the balance before and after; bid rows expand to their details. */
public class passbook extends BaseActivity {
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_list);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 19));
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new DialogActionClickListener(this, 9, dialog));
        WalletHelper.send(this, "passbook", new HashMap<>(), response -> {
            try {
                JSONArray data = WalletHelper.data(this, response);
                // A null from WalletHelper.data ends the handler without showing any list.
                if (data == null) {
                    return;
                }
                // c.get(0) to c.get(5) follow the key order given here: date, amount, type,
                // remark, before and after.
                List<ArrayList<String>> c = WalletHelper.columns(data, "date", "amount", "type", "remark", "before", "after");
                ArrayList<PassbookEntry> entries = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object. The
                    // catch then only logs, and no list is shown.
                    entries.add(new PassbookEntry(data.getJSONObject(i)));
                }
                WalletHelper.showList(this, new PassbookAdapter(this, c.get(0), c.get(1), c.get(2), c.get(3), c.get(4), c.get(5), entries));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, WalletHelper.offline(this));
    }
}
