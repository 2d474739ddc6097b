/*
 * Fills the rates screen's text from a rates reply. onResponse passes the screen, its ratesText
 * and the raw reply to showRates, which is package-visible so other listeners can share it.
 */
package app.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.game_Rates;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the game rates, one "name : rate" line each; any other reply shows its error.
 */
public final class GameRatesResponseListener implements Response.Listener<String> {
    public final game_Rates rates;

    public GameRatesResponseListener(game_Rates rates) {
        this.rates = rates;
    }

    @Override
    public final void onResponse(String response) {
        showRates(rates, rates.ratesText, response);
    }

    /** Shared with RateResponseListener: the reply's "data" holds name and rate of each game. */
    static void showRates(android.app.Activity screen, TextView ratesText, String response) {
        try {
            // A non-JSON reply or one without a "data" array goes to the catch below. The text is
            // only set once every entry has parsed.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i < data.length(); i++) {
                JSONObject game = data.getJSONObject(i);
                // Each game adds one line: {"name":"Single","rate":"10"} gives "Single : 10". trim
                // then drops the final newline.
                lines.append(game.getString("name")).append(" : ").append(game.getString("rate")).append('\n');
            }
            ratesText.setText(lines.toString().trim());
        } catch (JSONException e) {
            // The reply is parsed again as an object so its error can be shown. If it is not JSON
            // at all, only a generic toast appears.
            try {
                AppHelper.showErrorDialog(screen, new JSONObject(response));
            } catch (JSONException e2) {
                Toast.makeText(screen, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
