/*
 * Turns the markets reply for the bazar screen into a ChartAdapter on the screen's list, after
 * hiding the screen's progress dialog. A reply without a "markets" array, or with a market missing
 * a field ChartAdapter reads, goes to the error dialog instead; text that is not JSON shows a
 * toast.
 */
package app.listeners;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.bazar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists every main market (bazar) with its times, result and status.
 */
public final class BazarResponseListener implements Response.Listener<String> {
    public final bazar activity;

    public BazarResponseListener(bazar activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        bazar act = activity;
        act.progressDialog.hideDialog();
        try {
            ChartAdapter adapter = new ChartAdapter(act, new JSONObject(response).getJSONArray("markets"));
            // A fresh vertical layout manager is set with each new adapter.
            act.recyclerView.setLayoutManager(new LinearLayoutManager(act));
            act.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                // The reply is parsed again: JSON replies reach the error dialog, and only text
                // that is not JSON falls through to the toast.
                AppHelper.showErrorDialog(act, new JSONObject(response));
            } catch (JSONException e2) {
                Toast.makeText(act, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
