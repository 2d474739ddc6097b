/*
 * Opens charts for one jodi item. On click it reads the adapter's item at the stored position and
 * URL-encodes it. It appends that to BASE_URL plus "/results/jodi/", logs the URL, and passes the
 * same URL as the href extra. The activity is started as a new task from the adapter's context.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;

import app.common.Helpers;

public final class JodiClickListener implements View.OnClickListener
{

    private final JodiAdapter owner;
    private final int position;

    public JodiClickListener(JodiAdapter jodiadapter, int i)
    {
        owner = jodiadapter;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        String baseUrl = AppHelper.BASE_URL;
        StringBuilder stringBuilder = new StringBuilder().append(baseUrl).append("/results/jodi/");
        int itemPosition = position;
        // The position is fixed when the listener is created. If the list has shrunk since then,
        // get() throws IndexOutOfBoundsException.
        String item = owner.items.get(itemPosition);
        // Form encoding is used, so an item "12 34" becomes "12+34" at the end of the URL.
        String encodedItem = URLEncoder.encode(item);
        String logMessage = stringBuilder.append(encodedItem).toString();
        Log.e("href", logMessage);

        JodiAdapter jodiAdapter = owner; Context context = jodiAdapter.context;
        Intent intent = new Intent(context, charts.class);
        // setFlags returns the same Intent, so flaggedIntent and intent are one object.
        Intent flaggedIntent = intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StringBuilder urlBuilder = Helpers.builderOf(baseUrl, "/results/jodi/");
        String encodedItem2 = URLEncoder.encode(jodiAdapter.items.get(itemPosition));
        String hrefParam = urlBuilder.append(encodedItem2).toString();

        context.startActivity(flaggedIntent.putExtra("href", hrefParam));




    }
}
