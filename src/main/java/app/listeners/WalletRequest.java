/*
 * POST string request for the Wallet screen. Volley calls getParams when building the body, which
 * sends one "mobile" field read from the Wallet activity's shared preferences at that moment.
 * WalletResponseListener receives the reply and WalletErrorListener any failure.
 */
package app.listeners;

import android.content.Context;

import app.wallet.WalletErrorListener;
import app.wallet.WalletResponseListener;

import com.android.volley.Request;
import com.evveza.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

public final class WalletRequest extends com.android.volley.toolbox.StringRequest
{

    private final Wallet wallet;

    public WalletRequest(Wallet wallet1, String s, WalletResponseListener responseListener, WalletErrorListener errorListener)
    {
        super(Request.Method.POST, s, responseListener, errorListener);
        wallet = wallet1;
    }

    @Override
    public final Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<>();
        // A missing "mobile" key puts a null value in the map.
        hashmap.put("mobile", wallet.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        return hashmap;
    }
}
