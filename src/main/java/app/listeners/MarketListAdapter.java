/*
 * Lists the markets of one screen from parallel string lists that share positions. Each bind fills
 * the name, result and label views and wires the chart button, then branches on the status flag.
 * "1" marks a running market: its row opens it, tints the play icon, starts the countdown and uses
 * the active play background. Any other value marks it closed, and its row shows a closed-market
 * dialog instead. Holders are non-recyclable, so each row keeps the listeners and timer set for
 * its own position.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.rana567.live.R;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

import app.common.Helpers;

public final class MarketListAdapter extends RecyclerView.Adapter<
        MarketListAdapter.MarketViewHolder> {
    /**
     * Used for colors and drawables while binding, and read by the click listeners created here.
     */
    public final Context context;

    /**
     * Read only by the closed-market dialog, which shows the entry at the tapped position as the
     * market title.
     */
    public ArrayList<String> marketTitles =
            new ArrayList<>();

    /**
     * Compared with "1" exactly, so "0", "", " 1" or any other text counts as closed. A null entry
     * throws NullPointerException on equals.
     */
    public ArrayList<String> statusFlags =
            new ArrayList<>();

    /**
     * Its size sets the row count, so every other list must hold at least as many entries.
     */
    public ArrayList<String> names =
            new ArrayList<>();

    public ArrayList<String> results =
            new ArrayList<>();

    public ArrayList<String> marketLabels =
            new ArrayList<>();

    /**
     * Shown as the open result in the closed-market dialog.
     */
    public ArrayList<String> openResults =
            new ArrayList<>();

    /** Milliseconds each running market has left; its row's timer counts them down. */
    public ArrayList<Long> timeLeft = new ArrayList<>();

    @Override
    @NonNull
    public final MarketViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Helpers.inflate(parent, R.layout.market_delhi_layout, parent, false);
        return new MarketViewHolder(
                view
        );
    }

    @Override
    public final void onBindViewHolder(@NonNull
                                       MarketViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String name = this.names.get(position);
        holder.nameView.setText(name);

        String result = this.results.get(position);
        holder.resultView.setText(result);

        String marketLabel = this.marketLabels.get(position);
        holder.marketNameView.setText(marketLabel);

        // A new chart listener is made on each bind and carries the position, so the tap knows
        // which row was used.
        MarketChartClickListener chartListener = new MarketChartClickListener(this, position);
        holder.chartButton.setOnClickListener(chartListener);

        boolean statusFlagBool = this.statusFlags.get(position).equals("1");
        Drawable playBackground;
        View layout = holder.layout;
        TextView statusView = holder.statusView;
        if (statusFlagBool) {
            statusView.setText("Running now");
            statusView
                    .setTextColor(context.getResources()
                            .getColor(R.color.md_black_1000));
            statusView.setTextColor(context.getResources()
                    .getColor(R.color.md_green_800));
            // Running rows open the market through MarketOpenClickListener, while closed rows get
            // MarketCloseClickListener, so a tap anywhere on the row depends on the flag.
            layout.setOnClickListener(new MarketOpenClickListener(this, position));
            Object compatRef = androidx.core.content.ContextCompat.class;
            int colorRes = R.color.accent;
            int accentColor = androidx.core.content.ContextCompat.getColor(context, colorRes);
            holder.playImage.setColorFilter(accentColor);
            // The constructor does not set timeLeft, so callers must fill it with an entry at
            // every running position before rows bind. A missing entry throws
            // IndexOutOfBoundsException.
            holder.timer.start(this.timeLeft.get(position));
            playBackground = context.getDrawable(R.drawable.play_game1);
        } else {
            layout.setOnClickListener(new MarketCloseClickListener(this, position));
            statusView.setTextColor(context.getResources()
                    .getColor(R.color.md_red_800));
            statusView.setText("Closed for Today");
            statusView.setTextColor(context.getResources()
                    .getColor(R.color.md_red_800));
            // Closed rows get the plain play background, and their timer is never started.
            playBackground = context.getDrawable(R.drawable.play_game);
        }
        holder.playButton.setBackground(playBackground);
        // Non-recyclable holders are not reused for other positions, so the listeners, tint and
        // any running timer set here stay with this row.
        holder.setIsRecyclable(false);
    }

    @Override
    public final int getItemCount() {
        return this.names.size();
    }

    /**
     * Keeps the caller's lists as given. Entry i of each list must describe the same market.
     */
    public MarketListAdapter(
            DelhiJodiMarkets
                    context,
            ArrayList marketTitles,
            ArrayList statusFlags,
            ArrayList names,
            ArrayList results,
            ArrayList marketLabels,
            ArrayList openResults) {
        this.context = context;
        this.marketTitles = marketTitles;
        this.statusFlags = statusFlags;
        this.names = names;
        this.results = results;
        this.marketLabels = marketLabels;
        this.openResults = openResults;
    }

    /**
     * Looks up every view of one market row once, at creation, so binding only sets values and
     * listeners.
     */
    public final class MarketViewHolder
            extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final TextView nameView;
        public final TextView resultView;
        public final TextView statusView;

        public final TextView marketNameView;
        public final LinearLayout chartButton;
        public final LinearLayout playButton;
        public final ImageView playImage;
        public final CountdownView timer;

        public MarketViewHolder(
                View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.layout);
            this.nameView = itemView.findViewById(R.id.name);
            this.resultView = itemView.findViewById(R.id.result);
            this.statusView = itemView.findViewById(R.id.status);
            this.timer = itemView.findViewById(R.id.timer);
            this.marketNameView = itemView.findViewById(R.id.market_name);
            this.chartButton = itemView.findViewById(R.id.chart);
            this.playButton = itemView.findViewById(R.id.play_button);
            this.playImage = itemView.findViewById(R.id.play_image);
        }
    }
}
