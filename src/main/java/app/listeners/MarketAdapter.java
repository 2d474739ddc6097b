/*
 * Lists market names on built-in two-line rows, reusing StarlineRatesAdapter.Holder. Each row gets
 * an OpenBetScreenClickListener holding this adapter and its position. On a tap, that listener
 * picks the bet screen from game and passes the market name, list and game along.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Markets to place one game's bets in: a row opens the game's bet screen for that market with
 * the game's numbers.
 */
public final class MarketAdapter extends RecyclerView.Adapter<StarlineRatesAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> markets;
    public final ArrayList<String> list;
    public final String game;

    public MarketAdapter(Context context, ArrayList<String> markets, ArrayList<String> list, String game) {
        this.context = context;
        this.markets = markets;
        this.list = list;
        this.game = game;
    }

    @Override
    public final StarlineRatesAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only holder.name is filled in bind, so the row's other text line is left as inflated.
        return new StarlineRatesAdapter.Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public final void onBindViewHolder(StarlineRatesAdapter.Holder holder, int position) {
        holder.name.setText(markets.get(position));
        holder.itemView.setOnClickListener(new OpenBetScreenClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        // The count follows markets alone. list and game are the same for every row and are passed
        // whole on each tap.
        return markets.size();
    }
}
