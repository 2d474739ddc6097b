/*
 * When the player finishes preparing, sets the adapter's seek bar maximum to the player's duration
 * in milliseconds. It then starts the prepared player and calls startPlayback on the adapter.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{

    private final VideoAdapter.PlayerHolder listener;

    public VideoPreparedListener(VideoAdapter.PlayerHolder playerholder)
    {
        listener = playerholder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaplayer)
    {
        VideoAdapter.PlayerHolder playerholder = listener;
        playerholder.adapter.binding.seekBar.setMax(playerholder.adapter.player.getDuration());
        mediaplayer.start();
        listener.adapter.startPlayback();
    }
}
