/*
 * Routes by kind. Kind 1 goes to showReferralCode for earn, and every other kind is handled as the
 * Delhi markets reply. The target's class must therefore match the kind, or the cast throws
 * ClassCastException. The markets branch hides the dialog, collects parallel lists from the
 * "markets" array and installs a fresh MarketListAdapter on the activity's recycler view.
 */
package app.media;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.earn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.listeners.AppHelper;
import app.listeners.MarketListAdapter;

/**
 * One response listener for several screens: kind fixes what target is. Kind 0 lists the Delhi
 * markets of DelhiJodiMarkets; kind 1
 * shows earn's own referral code.
 */
public final class ResponseDispatcher implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResponseDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        // The referral path is checked first, and it hides no progress dialog.
        if (kind == 1) {
            showReferralCode((earn) target, response);
            return;
        }
        DelhiJodiMarkets markets = (DelhiJodiMarkets) target;
        markets.progressDialog.hideDialog();
        try {
            JSONArray array = new JSONObject(response).getJSONArray("markets");
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> open = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<Long> timeLeft = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject market = array.getJSONObject(i);
                names.add(market.getString("name"));
                open.add(market.getString("is_open"));
                // Adds a "Close " prefix to the closing time, so "9:00 PM" shows as "Close 9:00
                // PM".
                times.add("Close " + market.getString("close_time"));
                results.add(market.getString("result"));
                // getLong throws JSONException when "time_left" is missing or not numeric. The
                // whole reply then goes to the error path and no adapter is set.
                timeLeft.add(market.getLong("time_left"));
            }
            // The same names and results lists are also passed for the constructor's last two list
            // parameters, so those slots share these objects.
            MarketListAdapter adapter = new MarketListAdapter(markets, names, open, times, results, names, results);
            // timeLeft is assigned before setAdapter, so the first bind already sees it.
            adapter.timeLeft = timeLeft;
            // A new layout manager and adapter are set on every reply, which replaces whatever
            // list was shown before.
            markets.recyclerView.setLayoutManager(new LinearLayoutManager(markets));
            markets.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                AppHelper.showErrorDialog(markets, new JSONObject(response));
            } catch (JSONException e2) {
                Toast.makeText(markets, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A reply with a "code" key shows that code. A JSON object without it goes to the error
     * dialog. A reply that does not parse is only logged, and codeText stays unchanged.
     */
    private static void showReferralCode(earn screen, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("code")) {
                screen.codeText.setText(json.getString("code"));
            } else {
                AppHelper.showErrorDialog(screen, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
