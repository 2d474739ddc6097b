/*
 * Handles a failed notice request: it logs the error and shows a connection toast. No dialog or
 * view of notice is touched.
 */
package app.media;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.notice;

public final class NoticeErrorListener implements Response.ErrorListener {
    public final notice activity;

    public NoticeErrorListener(notice activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
