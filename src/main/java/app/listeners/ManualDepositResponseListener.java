/*
 * Shows the manual deposit reply. A "msg" field goes into the screen's details view, any other
 * JSON object goes to AppHelper.showErrorDialog, and a non-JSON reply is only printed.
 */
package app.listeners;

import android.widget.TextView;

import com.android.volley.Response;
import com.evveza.androidmatkaa.manual_deposit;
import com.rana567.live.R;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the payment details of the reply; a reply without them goes to the error dialog. */
public final class ManualDepositResponseListener implements Response.Listener<String> {
    public final manual_deposit activity;

    public ManualDepositResponseListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // The presence of "msg" alone decides success: {"msg":"Pay to ..."} fills details,
            // while {"error":"..."} opens the error dialog.
            if (json.has("msg")) {
                ((TextView) activity.findViewById(R.id.details)).setText(json.getString("msg"));
            } else {
                AppHelper.showErrorDialog(activity, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
