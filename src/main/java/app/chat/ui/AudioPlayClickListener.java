/*
 * Handles taps on an audio message's play button by pausing, resuming or starting playback. All
 * playback state lives on the hosting ChatActivityChat: the current row, the playing flag, the
 * player, the elapsed position, and the progress task and its handler. Every row's listener
 * therefore shares one player. A tap on the row already loaded pauses or resumes it, while a tap
 * on any other row stops the old player and prepares a new one asynchronously, with the prepared,
 * completion and seek-bar listeners wired to this row's views.
 */
package app.chat.ui;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.chat.audio.MediaCompletionListener;
import app.chat.audio.MediaPreparedListener;
import app.chat.audio.ProgressUpdater;
import app.chat.audio.SeekBarChangeListener;
import app.chat.model.ChatMessage;

import com.rana567.live.R;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;

import java.io.IOException;

public final class AudioPlayClickListener implements View.OnClickListener {
    public final ChatMessage message;
    public final int position;
    public final MessageAdapter adapter;
    public final MessageAdapter.MessageHolder holder;

    public AudioPlayClickListener(MessageAdapter adapter, ChatMessage message, int position, MessageAdapter.MessageHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int pos = this.position;
        ChatActivityChat ac = this.adapter.chatActivity;
        // chatActivity is set only when the adapter was built with a ChatActivityChat context;
        // otherwise taps do nothing.
        if (ac == null) {
            return;
        }
        String audioPath = this.message.audioPath;
        SeekBar playSeekBar = this.holder.audioSeekBar;
        ImageButton playBtn = this.holder.playButton;
        TextView currentTimeText = this.holder.currentTimeText;
        TextView totalDurationText = this.holder.totalDurationText;

        if (ac.playingPosition == pos && ac.isPlaying) {
            if (ac.mediaPlayer != null) {
                // Saving the position before pausing lets the resume branch below seek back to it.
                ac.playbackElapsed = ac.mediaPlayer.getCurrentPosition();
                ac.mediaPlayer.pause();
                ac.isPlaying = false;
                playBtn.setImageResource(R.drawable.ic_play);
                return;
            }
            return;
        }

        // If this row is the paused one but the player is null, control falls through and a fresh
        // player is created.
        if (ac.playingPosition == pos && !ac.isPlaying) {
            if (ac.mediaPlayer != null) {
                ac.mediaPlayer.seekTo(ac.playbackElapsed);
                ac.mediaPlayer.start();
                ac.isPlaying = true;
                playBtn.setImageResource(R.drawable.ic_pause);
                // Removing the old task first keeps a single progress updater posted on the shared
                // handler.
                if (ac.playbackTask != null) {
                    ac.playbackHandler.removeCallbacks(ac.playbackTask);
                }
                ac.playbackTask = new ProgressUpdater(ac, playSeekBar, currentTimeText);
                ac.playbackHandler.post(ac.playbackTask);
                return;
            }
        }

        // Stop any currently playing audio
        if (ac.mediaPlayer != null) {
            ac.stopPlayback();
        }

        try {
            ac.mediaPlayer = new android.media.MediaPlayer();

            // Every "uploads/" segment is removed from the stored path and the rest is appended to
            // the uploads base, so "uploads/a.m4a" becomes base plus "a.m4a". audioPath must be
            // non-null here.
            String absoluteUrl = com.evveza.androidmatkaa.chatSystem.ChatApi.uploadsUrl("https://files.example/uploads/") + audioPath.replace("uploads/", "");
            ac.mediaPlayer.setDataSource(absoluteUrl);

            ac.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(ac, pos, playBtn, playSeekBar, totalDurationText, currentTimeText));
            ac.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(ac, playBtn, playSeekBar, currentTimeText));
            // prepareAsync returns at once, and this method never calls start() on the new player;
            // what happens after preparation is up to MediaPreparedListener.
            ac.mediaPlayer.prepareAsync();
            playSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(ac, currentTimeText));
        } catch (IOException e) {
            // Only the IOException that setDataSource can throw is caught; it is logged and shown
            // as a short toast.
            Log.e("ChatActivityChat", "Error playing audio: " + e.getMessage());
            Toast.makeText(ac, "Error playing audio", Toast.LENGTH_SHORT).show();
        }
    }
}
