/*
 * Parses the notice request's reply as JSON and puts its "content" into the notice screen's text
 * view, or hands the whole object to AppHelper.showErrorDialog when that key is absent.
 */
package app.common;

import com.android.volley.Response;
import com.evveza.androidmatkaa.notice;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.AppHelper;

/**
 * Shows the notice's "content"; any other reply shows its error.
 */
public final class NoticeResponseListener implements Response.Listener<String> {
    public final notice activity;

    public NoticeResponseListener(notice activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("content")) {
                activity.noticeText.setText(json.getString("content"));
            } else {
                AppHelper.showErrorDialog(activity, json);
            }
        } catch (JSONException e) {
            // Text that is not JSON is only logged: the notice text stays as it was and no error
            // is shown.
            e.printStackTrace();
        }
    }
}
