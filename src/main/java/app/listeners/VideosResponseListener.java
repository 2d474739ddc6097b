/*
 * Fills the videos_nav screen from a Volley string reply. A non-empty "data" array is split into
 * parallel title, description and video lists, which are wrapped in a VideoAdapter and shown in a
 * one-column grid. A missing or empty array shows the empty text and hides the list. A parse
 * failure leads to the same empty state.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.videos_nav;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideosResponseListener implements com.android.volley.Response.Listener
{

    private final videos_nav activity;

    public VideosResponseListener(videos_nav videos_nav1)
    {
        activity = videos_nav1;
    }

    @Override
    public final void onResponse(Object obj)
    {
        String reply = (String)obj;
        // The dialog is hidden before parsing, so every outcome below starts with it hidden.
        activity.progressDialog.hideDialog();
        try
        {
            JSONObject jsonobject = new JSONObject(reply);
            Log.e("res", reply);
            if (jsonobject.has("data"))
            {
                JSONArray jsonarray = jsonobject.getJSONArray("data");
                if (jsonarray.length() != 0)
                {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    // The three lists are filled in step, so index j in each describes the same
                    // video. VideoAdapter receives them in title, description, video order.
                    ArrayList arraylist = new ArrayList();
                    ArrayList arraylist1 = new ArrayList();
                    ArrayList arraylist2 = new ArrayList();
                    int j = 0;
                    while (j < jsonarray.length()) 
                    {
                        // An element missing any of the three keys throws JSONException, and the
                        // screen ends in the empty state even if earlier items parsed.
                        JSONObject jsonobject1 = jsonarray.getJSONObject(j);
                        arraylist.add(jsonobject1.getString("title"));
                        arraylist1.add(jsonobject1.getString("description"));
                        arraylist2.add(jsonobject1.getString("video"));
                        j++;
                    }
                    VideoAdapter videotitleadapter = new VideoAdapter(arraylist, arraylist1, arraylist2);
                    // A span count of 1 makes the grid lay items out as a single vertical column.
                    activity.recyclerView.setLayoutManager(new GridLayoutManager(activity.recyclerView.getContext(), 1));
                    activity.recyclerView.setAdapter(videotitleadapter);
                    // Returning here skips the empty-state code. emptyText is not touched, so it
                    // keeps the visibility it had before.
                    return;
                }
                activity.emptyText.setVisibility(View.VISIBLE);
            } else
            {
                activity.emptyText.setVisibility(View.VISIBLE);
            }
            // Reached both when "data" is absent and when it is empty.
            activity.recyclerView.setVisibility(View.GONE);
            return;
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }

        // Reached only after a JSONException.
        activity.progressDialog.hideDialog();
        activity.emptyText.setVisibility(View.VISIBLE);
        activity.recyclerView.setVisibility(View.GONE);
        Log.d("Visibility", "Setting text visibility to VISIBLE");
        return;
    }
}
