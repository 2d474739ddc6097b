/*
 * On a Volley error for the videos_nav screen, prints the stack trace, hides that activity's
 * progress dialog and shows a short toast asking the user to check the connection.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.videos_nav;

public final class VideosErrorListener implements com.android.volley.Response.ErrorListener
{

    private final videos_nav activity;

    public VideosErrorListener(videos_nav videos_nav1)
    {
        activity = videos_nav1;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        volleyerror.printStackTrace();
        videos_nav videos_nav1 = activity;
        videos_nav1.progressDialog.hideDialog();
        Toast.makeText(videos_nav1, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
