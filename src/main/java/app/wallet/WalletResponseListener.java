package app.wallet;

import android.content.Context;

import com.android.volley.Response;
import com.evveza.androidmatkaa.Wallet;

import app.listeners.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the balance the wallet request returns under "wallet", where the bet screens check it, and
 * shows it; a reply without a balance goes to the error dialog.
 */
public final class WalletResponseListener implements Response.Listener<String> {
    public final Wallet wallet;

    public WalletResponseListener(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.has("wallet")) {
                AppHelper.showErrorDialog(wallet, json);
                return;
            }
            wallet.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
            wallet.balanceText.setText(AppHelper.getWalletLabel(wallet));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
