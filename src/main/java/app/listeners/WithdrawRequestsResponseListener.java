/*
 * Volley reply handler for the withdraw request history. It closes the screen's loading dialog and
 * parses the body. When success is true, it reads each entry of data into five parallel lists
 * (amount, date, status, order_id and source), which a WithdrawRequestsAdapter shows in a
 * one-column grid on the screen's recycler. When success is false, the recycler is left as it was
 * and no message is shown.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawRequestsResponseListener implements com.android.volley.Response.Listener {
    public final WithdrawRequests requests;

    @Override
    public final void onResponse(Object object2) {
        String string3 = (String) object2;
        WithdrawRequests withdrawRequests = this.requests;
        withdrawRequests.progressDialog.dismiss();
        Log.e("edsa", "efsdc" + string3);
        try {
            JSONObject response = new JSONObject(string3);
            if (response.getBoolean("success")) {
                // New lists are built for every reply, so a repeated reply replaces what is shown
                // rather than extending it.
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList<>();
                ArrayList arrayList3 = new ArrayList<>();
                ArrayList arrayList4 = new ArrayList<>();
                ArrayList arrayList5 = new ArrayList<>();
                JSONArray jSONArray = response.getJSONArray("data");
                // An empty data array still sets an adapter, giving an empty list. An entry
                // lacking any of the five keys throws, and then no adapter is set.
                for (int i = 0; i < jSONArray.length(); ++i) {
                    JSONObject item = jSONArray.getJSONObject(i);
                    arrayList.add(item.getString("amount"));
                    arrayList2.add(item.getString("date"));
                    arrayList3.add(item.getString("status"));
                    arrayList4.add(item.getString("order_id"));
                    arrayList5.add(item.getString("source"));
                }
                WithdrawRequestsAdapter adapter = new WithdrawRequestsAdapter(this.requests, arrayList, arrayList2, arrayList3, arrayList4, arrayList5);
                withdrawRequests.requestsRecycler.setLayoutManager(new GridLayoutManager(withdrawRequests.requestsRecycler.getContext(), 1));
                withdrawRequests.requestsRecycler.setAdapter(adapter);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            // Second dismiss of the same dialog. Dismissing a dialog that is already closed does
            // nothing.
            withdrawRequests.progressDialog.dismiss();
            try {
                // The same body is parsed again to show its error. If it is not JSON at all, this
                // parse fails too and a toast says something went wrong.
                AppHelper.showErrorDialog(withdrawRequests, new JSONObject(string3));
            } catch (JSONException jSONException2) {
                Toast.makeText(withdrawRequests, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public WithdrawRequestsResponseListener(WithdrawRequests withdrawRequests) {
        this.requests = withdrawRequests;
    }
}
