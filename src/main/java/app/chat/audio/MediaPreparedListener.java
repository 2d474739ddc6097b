/*
 * Prepared callback for a clip's MediaPlayer. It sets the seek bar range and total duration text,
 * starts playback, and records this row as the one playing. It then starts a ProgressUpdater on
 * the activity's handler.
 */
package app.chat.audio;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.rana567.live.R;

/**
 * Starts a prepared clip: the row at position becomes the playing one and its seek bar follows.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatActivityChat activity;
    public final int position;
    public final ImageButton playButton;
    public final SeekBar seekBar;
    public final TextView totalDurationText;
    public final TextView currentTimeText;

    public MediaPreparedListener(ChatActivityChat activity, int position, ImageButton playButton, SeekBar seekBar, TextView totalDurationText, TextView currentTimeText) {
        this.activity = activity;
        this.position = position;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.totalDurationText = totalDurationText;
        this.currentTimeText = currentTimeText;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The maximum is the duration in milliseconds, the same unit ProgressUpdater passes to
        // setProgress, so the thumb reaches the end when the clip does.
        seekBar.setMax(mp.getDuration());
        totalDurationText.setText(ProgressUpdater.format(mp.getDuration()));
        mp.start();
        activity.playingPosition = position;
        activity.isPlaying = true;
        playButton.setImageResource(R.drawable.ic_pause);
        // The new updater replaces any earlier one in playbackTask. isPlaying is already true
        // here, so the first run passes its check and begins the 500 ms repost cycle.
        activity.playbackTask = new ProgressUpdater(activity, seekBar, currentTimeText);
        activity.playbackHandler.post(activity.playbackTask);
    }
}
