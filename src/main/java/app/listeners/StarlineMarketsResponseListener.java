/*
 * Handles the starline markets reply. It hides the progress dialog, then rebuilds marketsLayout
 * with one padded TextView per entry of the "markets" array, showing the name and the result.
 * Tapping a row opens starline_timings with the market name in the "market" extra.
 */
package app.listeners;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.starline_timings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the starline markets with their last result; a market opens its draw times.
 */
public final class StarlineMarketsResponseListener implements Response.Listener<String> {
    public final starline_markets activity;

    public StarlineMarketsResponseListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        starline_markets act = activity;
        act.progressDialog.hideDialog();
        try {
            JSONArray markets = new JSONObject(response).getJSONArray("markets");
            // Old rows are cleared only after "markets" parses, so a reply shaped like an error
            // keeps the previous list. A later entry missing "name" or "result" stops the loop and
            // leaves the rows added so far.
            act.marketsLayout.removeAllViews();
            for (int i = 0; i < markets.length(); i++) {
                // The name is held in a local so the click lambda captures this row's value.
                String name = markets.getJSONObject(i).getString("name");
                TextView row = new TextView(act);
                // The padding is 32 raw pixels, not dp, so it looks smaller on denser screens.
                row.setPadding(32, 32, 32, 32);
                row.setText(name + "   " + markets.getJSONObject(i).getString("result"));
                row.setOnClickListener(v -> act.startActivity(new Intent(act, starline_timings.class).putExtra("market", name)));
                act.marketsLayout.addView(row);
            }
        } catch (JSONException e) {
            // If the reply is still a JSON object, the error dialog shows it. A reply that is not
            // JSON at all falls through to the toast.
            e.printStackTrace();
            try {
                AppHelper.showErrorDialog(act, new JSONObject(response));
            } catch (JSONException e2) {
                Toast.makeText(act, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
