/*
 * Shows each string in items on a built-in single-line row. Binding attaches a JodiClickListener
 * that holds this adapter and the row position rather than the string. items is the caller's list,
 * so the count and text follow it once the adapter is notified.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Market names; a tap opens the market's jodi results chart (JodiClickListener).
 */
public final class JodiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<String> items;

    public JodiAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // The position is captured at bind time. A tap after items shifts without a rebind uses
        // the old index.
        holder.itemView.setOnClickListener(new JodiClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
