/*
 * A Volley POST to the given URL whose form body carries only the stored session token. The token
 * is read from the rates screen's private preferences when Volley builds the body, and responses
 * go to the listener types passed in.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.evveza.androidmatkaa.game_Rates;

import java.util.HashMap;
import java.util.Map;

public final class GameRatesRequest
        extends com.android.volley.toolbox.StringRequest {
    public final game_Rates rates;

    public GameRatesRequest(game_Rates gameRates, String url,
                            GameRatesResponseListener listener, GameRatesErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.rates = gameRates;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        SharedPreferences sharedPreferences = this.rates.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Volley calls getParams while sending, so the token used is whichever is stored at send
        // time.
        params.put("session", sharedPreferences.getString("session", null));
        return params;
    }
}
