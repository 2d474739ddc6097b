package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;
import java.util.ArrayList;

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
        ArrayList items = owner.items;
        int itemPosition = position;
        String item = (String) items.get(itemPosition);
        String encodedItem = URLEncoder.encode(item);
        String logMessage = stringBuilder.append(encodedItem).toString();
        Log.e("href", logMessage);

        JodiAdapter jodiAdapter = owner; Context context = jodiAdapter.context;
        Class targetClass = charts.class;
        Intent intent = new Intent(context, targetClass);
        Intent flaggedIntent = intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StringBuilder urlBuilder = androidx.activity.j_2.k(baseUrl, "/results/jodi/");
        String encodedItem2 = URLEncoder.encode(jodiAdapter.items.get(itemPosition));
        StringBuilder appendedBuilder = urlBuilder.append(encodedItem2);
        String hrefParam = appendedBuilder.toString();
        Intent extraIntent = flaggedIntent.putExtra("href", hrefParam);

        context.startActivity(extraIntent);




    }
}
