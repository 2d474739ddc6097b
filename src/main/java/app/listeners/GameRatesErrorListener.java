/*
 * Handles a failed game rates request: it prints the error and shows a connection toast on the
 * rates screen. The rates text keeps whatever it showed before.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.game_Rates;

public final class GameRatesErrorListener implements Response.ErrorListener {
    public final game_Rates rates;

    public GameRatesErrorListener(game_Rates rates) {
        this.rates = rates;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(rates, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
