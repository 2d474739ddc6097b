/*
 * Binds one market_row per starline draw and reuses ChartAdapter.Holder for it. Each position
 * reads names, timings, results, closeResults and isOpen at the same index. All of them must
 * therefore be at least as long as names, whose size is the item count. A draw whose isOpen value
 * is "1" gets a green "Running now" label and a StarlineClickListener for its position. Any other
 * value gets a red "Closed for Today" label and no click.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

/**
 * The draws of a starline market; a draw still open opens its games. The lists are indexed by
 * position in parallel.
 */
public final class StarlineAdapter extends RecyclerView.Adapter<ChartAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> markets;
    public final ArrayList<String> names;
    public final ArrayList<String> isOpen;
    public final ArrayList<String> timings;
    public final ArrayList<String> results;
    public final ArrayList<String> closeResults;

    public StarlineAdapter(Context context, ArrayList<String> markets, ArrayList<String> names, ArrayList<String> isOpen,
                           ArrayList<String> timings, ArrayList<String> results, ArrayList<String> closeResults) {
        this.context = context;
        this.markets = markets;
        this.names = names;
        this.isOpen = isOpen;
        this.timings = timings;
        this.results = results;
        this.closeResults = closeResults;
    }

    @Override
    public final ChartAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChartAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.market_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ChartAdapter.Holder holder, int position) {
        holder.name.setText(names.get(position));
        holder.timing.setText(timings.get(position));
        // Joins the open and close results with a hyphen: "123" and "456" show as "123-456".
        holder.result.setText(results.get(position) + "-" + closeResults.get(position));
        // Hides the row layout's chart view for every draw.
        holder.chart.setVisibility(View.GONE);
        // Only the exact string "1" counts as open. Values such as "true" or " 1" count as closed.
        boolean open = isOpen.get(position).equals("1");
        holder.status.setText(open ? "Running now" : "Closed for Today");
        holder.status.setTextColor(context.getResources().getColor(open ? R.color.md_green_800 : R.color.md_red_800));
        // The listener is cleared on closed rows because a recycled holder may still carry the
        // listener of an open row it showed before.
        holder.itemView.setOnClickListener(open ? new StarlineClickListener(this, position) : null);
    }

    @Override
    public final int getItemCount() {
        return names.size();
    }
}
