/*
 * Completion callback for a clip's MediaPlayer. It asks the activity to stop playback, then
 * returns this row's play button, seek bar and elapsed time to their starting state.
 */
package app.chat.audio;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.rana567.live.R;

/**
 * At the end of a clip the row is reset and the player released, so the next tap starts afresh.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatActivityChat activity;
    public final ImageButton playButton;
    public final SeekBar seekBar;
    public final TextView currentTimeText;

    public MediaCompletionListener(ChatActivityChat activity, ImageButton playButton, SeekBar seekBar, TextView currentTimeText) {
        this.activity = activity;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // stopPlayback is called first. The resets below touch only the views this listener was
        // built with, so each row needs its own listener instance.
        activity.stopPlayback();
        playButton.setImageResource(R.drawable.ic_play);
        seekBar.setProgress(0);
        currentTimeText.setText("0:00");
    }
}
