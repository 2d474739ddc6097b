/*
 * Wraps the parallel title, description and path lists into Video objects once, at construction.
 * Each is bound to a two-line platform row whose tap goes to VideoItemClickListener with that
 * position. binding and player are open fields set from outside. startPlayback copies the player's
 * current position into that row's seek bar, so binding, its seekBar and player must all be
 * non-null before it is called.
 */
package app.listeners;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The videos: title and description per row; a tap plays the video in PlayerActivity
 * (VideoItemClickListener).
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.PlayerHolder> {
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created.
     */
    public Context context;
    public final ArrayList<Video> items = new ArrayList<>();
    /** The row whose player VideoPreparedListener reports to; nothing here starts such a player. */
    public PlayerHolder binding;
    public MediaPlayer player;

    /** The three lists are read side by side; videos holds each video's path on the host. */
    public VideoAdapter(ArrayList<String> titles, ArrayList<String> descriptions, ArrayList<String> videos) {
        // The size of titles sets the count. descriptions and videos need at least as many
        // entries, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < titles.size(); i++) {
            items.add(new Video(titles.get(i), descriptions.get(i), videos.get(i)));
        }
    }

    public final void startPlayback() {
        // Progress is set in milliseconds, as MediaPlayer.getCurrentPosition returns them.
        binding.seekBar.setProgress(player.getCurrentPosition());
    }

    @Override
    public final PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new PlayerHolder(this, LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public final void onBindViewHolder(PlayerHolder holder, int position) {
        Video video = items.get(position);
        holder.title.setText(video.title);
        holder.description.setText(video.description);
        // A new listener is made on each bind, so a recycled row always carries its current
        // position.
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Video {
        public final String title;
        public final String description;
        public final String path;

        Video(String title, String description, String path) {
            this.title = title;
            this.description = description;
            this.path = path;
        }
    }

    public static final class PlayerHolder extends RecyclerView.ViewHolder {
        public final VideoAdapter adapter;
        public final TextView title;
        public final TextView description;
        /**
         * The constructor does not set this field, so it stays null unless something assigns it.
         */
        public SeekBar seekBar;

        PlayerHolder(VideoAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            title = itemView.findViewById(android.R.id.text1);
            description = itemView.findViewById(android.R.id.text2);
        }
    }
}
