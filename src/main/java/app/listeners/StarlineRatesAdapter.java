/*
 * Uses the platform two-line list item, with text1 for the draw name and text2 for its result.
 * Both lists are read at the same position, so results must be at least as long as names, whose
 * size sets the item count.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The results of a starline market's draws: one row per draw with its name and result.
 */
public final class StarlineRatesAdapter extends RecyclerView.Adapter<StarlineRatesAdapter.Holder> {
    public final ArrayList<String> names;
    public final ArrayList<String> results;

    public StarlineRatesAdapter(ArrayList<String> names, ArrayList<String> results) {
        this.names = names;
        this.results = results;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no Context of its own.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(names.get(position));
        holder.result.setText(results.get(position));
    }

    @Override
    public final int getItemCount() {
        return names.size();
    }

    /**
     * Looks up both text views once per holder, so binding a recycled row only sets text.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            result = itemView.findViewById(android.R.id.text2);
        }
    }
}
