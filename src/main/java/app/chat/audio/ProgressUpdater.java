/*
 * Runnable that reposts itself on the activity's playbackHandler and copies the player's position
 * into a seek bar and an elapsed-time label. The static format method turns milliseconds into the
 * minutes:seconds text used here and by MediaPreparedListener.
 */
package app.chat.audio;

import android.widget.SeekBar;
import android.widget.TextView;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;

import java.util.Locale;

/**
 * Moves the seek bar and elapsed time along with the activity's player, every 500 ms while it
 * plays.
 */
public final class ProgressUpdater implements Runnable {
    public final ChatActivityChat activity;
    public final SeekBar seekBar;
    public final TextView currentTimeText;

    public ProgressUpdater(ChatActivityChat activity, SeekBar seekBar, TextView currentTimeText) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
    }

    @Override
    public final void run() {
        // If the player is null or isPlaying is false, nothing is reposted and the cycle ends.
        if (activity.mediaPlayer != null && activity.isPlaying) {
            int position = activity.mediaPlayer.getCurrentPosition();
            seekBar.setProgress(position);
            currentTimeText.setText(format(position));
            activity.playbackHandler.postDelayed(this, 500);
        }
    }

    /** 65000 ms gives "1:05". */
    public static String format(int millis) {
        // Integer division drops partial seconds, so 65999 ms still shows "1:05". Minutes are not
        // capped, so 3600000 ms shows "60:00".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
