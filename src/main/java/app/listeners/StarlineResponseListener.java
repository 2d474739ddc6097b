/*
 * Fills the starline_timings screen from a JSON reply. The rates object supplies four rate labels,
 * and each element of the games array adds one entry to six parallel lists. Those lists feed a
 * StarlineAdapter for the games list, and the names and results alone feed a StarlineRatesAdapter
 * for the results list, each in a one-column grid. On a parse failure it tries to show the reply
 * through AppHelper.showErrorDialog, and it falls back to a generic toast when the reply is not
 * JSON.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineResponseListener implements com.android.volley.Response.Listener {
    public final starline_timings activity;

    public StarlineResponseListener(starline_timings act) {
        this.activity = act;
    }

    @Override
    public final void onResponse(Object response) {
        String res = (String) response;
        Log.e("response", res);

        starline_timings act = activity;
        act.progressDialog.hideDialog();
        try {
            JSONObject jsonObject = new JSONObject(res);
            JSONObject rates = jsonObject.getJSONObject("rates");
            act.singleRate.setText(rates.getString("single"));
            act.singlePanaRate.setText(rates.getString("single_pana"));
            act.doublePanaRate.setText(rates.getString("double_pana"));
            act.triplePanaRate.setText(rates.getString("triple_pana"));
            ArrayList<String> name = new ArrayList<>();
            ArrayList<String> isOpen = new ArrayList<>();
            ArrayList<String> time = new ArrayList<>();
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> market = new ArrayList<>();
            ArrayList<String> closeResult = new ArrayList<>();
            JSONArray cateArray = jsonObject.getJSONArray("games");
            // Every game must carry all six keys. A missing key throws before any adapter is set,
            // leaving both lists as they were while the rate labels are already updated.
            for (int i = 0; i < cateArray.length(); i++) {
                JSONObject jsnobject = cateArray.getJSONObject(i);
                name.add(jsnobject.getString("name"));
                isOpen.add(jsnobject.getString("is_open"));
                time.add(jsnobject.getString("time"));
                result.add(jsnobject.getString("result"));
                market.add(jsnobject.getString("market"));
                closeResult.add(jsnobject.getString("close_result"));
            }
            // Index i of each list describes the same game, so the adapter can read them in step.
            StarlineAdapter customAdapter = new StarlineAdapter(activity, market, name, isOpen, time, result, closeResult);

            // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
            // column.
            act.gamesRecycler.setLayoutManager(new GridLayoutManager(act.gamesRecycler.getContext(), 1));
            act.gamesRecycler.setAdapter(customAdapter);
            StarlineRatesAdapter customAdapter2 = new StarlineRatesAdapter(name, result);

            act.resultsRecycler.setLayoutManager(new GridLayoutManager(act.resultsRecycler.getContext(), 1));
            act.resultsRecycler.setAdapter(customAdapter2);

        } catch (JSONException e) {
            e.printStackTrace();
            act.progressDialog.hideDialog();

            // A reply that is JSON but lacks rates or games goes to the error dialog; a reply that
            // is not JSON at all falls through to the toast.
            try {
                AppHelper.showErrorDialog(act, new JSONObject(res));
            } catch (JSONException e2) {
                Toast.makeText(act, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
