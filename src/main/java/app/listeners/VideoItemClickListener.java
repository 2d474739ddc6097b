/*
 * Starts PlayerActivity with a video_url extra made by appending the item's path to
 * AppHelper.BASE_URL as is, with no separator added. For example, the path "/v/a.mp4" follows
 * BASE_URL directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.PlayerActivity;

public final class VideoItemClickListener implements View.OnClickListener
{

    private final VideoAdapter owner;
    private final int position;

    public VideoItemClickListener(VideoAdapter videoadapter, int i)
    {
        owner = videoadapter;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(owner.context, PlayerActivity.class);
        intent.putExtra("video_url", AppHelper.BASE_URL + owner.items.get(position).path);
        owner.context.startActivity(intent);
    }
}
