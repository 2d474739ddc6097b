/*
 * Keeps the chat activity's audio player and its elapsed-time label in step with the seek bar
 * while the user drags it, reading the activity's mediaPlayer on each change.
 */
package app.chat.audio;

import android.widget.SeekBar;
import android.widget.TextView;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;

/**
 * Dragging the seek bar moves the activity's player to the chosen millisecond.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ChatActivityChat activity;
    public final TextView currentTimeText;

    public SeekBarChangeListener(ChatActivityChat activity, TextView currentTimeText) {
        this.activity = activity;
        this.currentTimeText = currentTimeText;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, with fromUser false, is ignored so it cannot seek the player back;
        // a null player means nothing is loaded, so nothing moves.
        if (fromUser && activity.mediaPlayer != null) {
            activity.mediaPlayer.seekTo(progress);
            // The elapsed count is set to the seek target so later readings start from the new
            // position.
            activity.playbackElapsed = progress;
            currentTimeText.setText(ProgressUpdater.format(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
