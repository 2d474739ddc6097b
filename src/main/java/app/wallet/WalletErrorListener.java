package app.wallet;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.Wallet;

/** The balance stays as last stored; only a connection message is shown. */
public final class WalletErrorListener implements Response.ErrorListener {
    public final Wallet wallet;

    public WalletErrorListener(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(wallet, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
