/*
 * Volley reply handler for the chart menu's market list. The JSON body has three arrays: markets,
 * starline and jackpot. Each name is appended to the screen's marketNames and its group label to
 * marketTypes at the same index. A ChartMarketAdapter over both lists then fills the recycler as a
 * single-column grid.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.chart_menu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MarketsResponseListener implements com.android.volley.Response.Listener {
    public final chart_menu menu;

    @Override
    public final void onResponse(Object object2) {
        String string3 = (String) object2;
        Log.e("edsa", "efsdc" + string3);
        // The dialog is dismissed before parsing. The catch dismisses it again, which does nothing
        // to a dialog that is already closed.
        menu.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(string3);
            JSONArray jSONArray = jSONObject.getJSONArray("markets");
            // Names are appended, not replaced, because the lists are not cleared here. A second
            // reply therefore adds every market again.
            for (int i = 0; i < jSONArray.length(); ++i) {
                menu.marketNames.add(jSONArray.getString(i));
                menu.marketTypes.add("main");
            }
            JSONArray starline = jSONObject.getJSONArray("starline");
            for (int i = 0; i < starline.length(); ++i) {
                menu.marketNames.add(starline.getString(i));
                menu.marketTypes.add("starline");
            }
            // If any array is missing, getJSONArray throws. Entries already appended stay in the
            // lists, and no adapter is set.
            JSONArray jackpot = jSONObject.getJSONArray("jackpot");
            for (int i = 0; i < jackpot.length(); ++i) {
                menu.marketNames.add(jackpot.getString(i));
                menu.marketTypes.add("jackpot");
            }
            ChartMarketAdapter adapter = new ChartMarketAdapter(menu, menu.marketNames, menu.marketTypes);
            menu.marketRecycler.setLayoutManager(new GridLayoutManager(menu.marketRecycler.getContext(), 1));
            menu.marketRecycler.setAdapter(adapter);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            try {
                // A body that is not JSON fails this parse too, and a toast says so.
                AppHelper.showErrorDialog(menu, new JSONObject(string3));
            } catch (JSONException jSONException2) {
                Toast.makeText(menu, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
            menu.progressDialog.dismiss();
        }
    }

    public MarketsResponseListener(chart_menu chartMenu) {
        this.menu = chartMenu;
    }
}
