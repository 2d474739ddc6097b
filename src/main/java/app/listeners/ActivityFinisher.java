/*
 * Acts as both the success and the error listener of one withdraw request, sharing the withdraw
 * screen and the progress dialog shown while it runs. Both paths dismiss that dialog first. On
 * success the server's "msg" goes into a dialog whose close button gets a
 * WithdrawRequestsClickListener built from this listener and that dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.withdraw;
import com.rana567.live.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Helpers;

/**
 * Takes the withdraw request's reply: on success a dialog whose button opens the withdraw requests
 * and finishes the withdraw screen; otherwise the server's error.
 */
public final class ActivityFinisher implements Response.Listener<String>, Response.ErrorListener {
    public final withdraw activity;
    public final LoadingDialog progress;

    public ActivityFinisher(withdraw activity, LoadingDialog progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void onResponse(String response) {
        // Dismissed before parsing, so it closes even when the reply is not JSON.
        progress.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // optBoolean gives false when "success" is missing or not a boolean, so such replies
            // also go to the error dialog.
            if (!json.optBoolean("success")) {
                AppHelper.showErrorDialog(activity, json);
                return;
            }
            View view = activity.getLayoutInflater().inflate(R.layout.msg_dialog_success, null);
            // Not cancelable, so back or an outside tap cannot close it and the user leaves
            // through the close button.
            AlertDialog dialog = Helpers.createDialog((TextView) view.findViewById(R.id.msg), json.getString("msg"), new AlertDialog.Builder(activity), view, false);
            view.findViewById(R.id.close).setOnClickListener(new WithdrawRequestsClickListener(this, dialog));
            dialog.show();
        } catch (JSONException e) {
            // A reply with success but no "msg" throws in getString and ends here, so no dialog is
            // shown.
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        progress.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
