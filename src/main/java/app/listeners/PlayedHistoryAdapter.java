/*
 * RecyclerView adapter listing past bids from eight parallel string lists, where index i of every
 * list describes the same bid. getItemCount uses only dates, so every other list must be at least
 * as long, or binding throws IndexOutOfBoundsException. Each row is inflated from the played
 * layout. Binding copies each value into its text view, derives a date-only field, and shows the
 * win section only when the status is non-empty.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.common.Helpers;

public final class PlayedHistoryAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces these initial lists with the caller's own list objects. Later
     * changes to them show once the adapter is notified.
     */
    public ArrayList<String> dates = new ArrayList<>();

    public ArrayList<String> bazarNames = new ArrayList<>();

    public ArrayList<String> amounts = new ArrayList<>();

    public ArrayList<String> bets = new ArrayList<>();

    public ArrayList<String> times = new ArrayList<>();

    public ArrayList<String> bidIds = new ArrayList<>();

    public ArrayList<String> games = new ArrayList<>();

    public ArrayList<String> bidStatuses = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayedViewHolder viewHolder = (PlayedViewHolder) holder;

        TextView textView = viewHolder.date;
        ArrayList<String> dates = this.dates;
        textView.setText(dates.get(position));

        TextView textView2 = viewHolder.onlyDate;
        String dateStr = dates.get(position);
        // Keeps the text before the first "T", so an ISO-style timestamp shows only its date part.
        // A value without "T" is shown whole.
        textView2.setText(dateStr.split("T")[0]);

        TextView textView3 = viewHolder.bazar;
        ArrayList<String> bazarNames = this.bazarNames;
        textView3.setText(bazarNames.get(position));

        TextView textView4 = viewHolder.amount;
        ArrayList<String> amounts = this.amounts;
        textView4.setText(amounts.get(position));

        TextView textView5 = viewHolder.bet;
        ArrayList<String> bets = this.bets;
        textView5.setText(bets.get(position));

        TextView textView6 = viewHolder.time;
        ArrayList<String> times = this.times;
        textView6.setText(times.get(position));

        TextView textView7 = viewHolder.bidId;
        ArrayList<String> bidIds = this.bidIds;
        // Every "=" is removed before display, for example "AB12==" shows as "AB12".
        textView7.setText(bidIds.get(position).replace("=", ""));

        TextView textView8 = viewHolder.game;
        ArrayList<String> games = this.games;
        textView8.setText(games.get(position));

        ArrayList<String> bidStatuses = this.bidStatuses;
        Log.e("stats", "=" + bidStatuses.get(position));

        // An empty status hides the win section. A null entry would throw NullPointerException
        // here.
        if (!bidStatuses.get(position).equals("")) {
            Log.e("stats", "<=" + bidStatuses.get(position));
            viewHolder.winAmountView.setVisibility(View.VISIBLE);
            viewHolder.bidStatus.setText(bidStatuses.get(position));
        } else {
            // Holders are recycled, so the section is hidden explicitly. Otherwise a row could
            // keep a section shown for an earlier bid.
            viewHolder.winAmountView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new PlayedViewHolder(Helpers.inflate(parent, R.layout.played, parent, false));
    }

    public PlayedHistoryAdapter(ArrayList<String> dates, ArrayList<String> bazarNames, ArrayList<String> amounts, ArrayList<String> bets, ArrayList<String> times, ArrayList<String> bidIds, ArrayList<String> games, ArrayList<String> bidStatuses) {
        this.dates = dates;
        this.bazarNames = bazarNames;
        this.amounts = amounts;
        this.bets = bets;
        this.times = times;
        this.bidIds = bidIds;
        this.games = games;
        this.bidStatuses = bidStatuses;
    }

    /**
     * Caches a row's views so findViewById runs once per inflated row rather than on every bind.
     */
    public final class PlayedViewHolder extends RecyclerView.ViewHolder {

        public final TextView amount;
        public final TextView bazar;
        public final TextView bet;
        public final TextView bidId;
        public final TextView bidStatus;
        public final TextView date;
        public final TextView game;
        public final TextView onlyDate;
        public final TextView time;
        public final LinearLayout winAmountView;

        public PlayedViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            bazar = view.findViewById(R.id.bazar);
            amount = view.findViewById(R.id.amount);
            bet = view.findViewById(R.id.bet);
            time = view.findViewById(R.id.time);
            bidId = view.findViewById(R.id.bid_id);
            game = view.findViewById(R.id.game);
            bidStatus = view.findViewById(R.id.bid_status);
            winAmountView = view.findViewById(R.id.win_amount_view);
            onlyDate = view.findViewById(R.id.only_date);
        }
    }
}
