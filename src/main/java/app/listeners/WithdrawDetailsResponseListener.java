/*
 * Hides WithdrawDetails' progress dialog, parses the reply and passes the object to showDetails.
 * If parsing fails, or showDetails throws JSONException, a reply that still parses as an object
 * goes to the error dialog. Otherwise "Something went wrong" is toasted.
 */
package app.listeners;

import android.widget.Toast;
import com.evveza.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawDetailsResponseListener implements com.android.volley.Response.Listener {
    public final WithdrawDetails activity;

    public WithdrawDetailsResponseListener(WithdrawDetails act) {
        this.activity = act;
    }

    @Override
    public final void onResponse(Object response) {
        // The listener is raw, so the reply arrives as Object and must be cast to the String that
        // Volley's StringRequest delivers.
        String res = (String) response;
        activity.progressDialog.hideDialog();
        try {
            JSONObject jsonObject = new JSONObject(res);
            activity.showDetails(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();

            try {
                AppHelper.showErrorDialog(activity, new JSONObject(res));
            } catch (JSONException e2) {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
            activity.progressDialog.hideDialog();
        }
    }
}
