/*
 * Parses the markets JSON array once in the constructor into six lists that grow together, then
 * binds each row from the entries at its position. The row count comes from marketNames, and
 * because every list gets one entry per market their indexes agree. Each row gets a
 * MarketClickListener and a ChartClickListener built from this adapter and the position, which
 * gives them access to the lists.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The main markets: a row opens the market's games, its chart button the market's chart. The
 * lists are indexed by position in parallel.
 */
public final class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> marketNames = new ArrayList<>();
    public final ArrayList<String> openStatus = new ArrayList<>();
    public final ArrayList<String> closeStatus = new ArrayList<>();
    public final ArrayList<String> openTimes = new ArrayList<>();
    public final ArrayList<String> closeTimes = new ArrayList<>();
    public final ArrayList<String> results = new ArrayList<>();

    /** markets holds name, is_open, is_close, open_time, close_time and result of each market. */
    public ChartAdapter(Context context, JSONArray markets) throws JSONException {
        this.context = context;
        // Any market missing one of the six keys makes getString throw JSONException out of the
        // constructor, so no adapter is created and the caller's catch handles the reply.
        for (int i = 0; i < markets.length(); i++) {
            JSONObject market = markets.getJSONObject(i);
            marketNames.add(market.getString("name"));
            openStatus.add(market.getString("is_open"));
            closeStatus.add(market.getString("is_close"));
            openTimes.add(market.getString("open_time"));
            closeTimes.add(market.getString("close_time"));
            results.add(market.getString("result"));
        }
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context; attachToRoot false leaves attaching the row to the
        // RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.market_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(marketNames.get(position));
        holder.result.setText(results.get(position));
        // For example open time "10:00 AM" and close time "11:00 AM" give "10:00 AM - 11:00 AM".
        holder.timing.setText(openTimes.get(position) + " - " + closeTimes.get(position));
        // A market runs until its close time; after that, its games only show the closed dialog.
        boolean running = closeStatus.get(position).equals("1");
        holder.status.setText(running ? "Running now" : "Closed for Today");
        // The colour follows the same test as the text: green while running, red otherwise.
        holder.status.setTextColor(context.getResources().getColor(running ? R.color.md_green_800 : R.color.md_red_800));
        // Both listeners are replaced on each bind, so a recycled row opens the market at the
        // position now bound.
        holder.itemView.setOnClickListener(new MarketClickListener(this, position));
        holder.chart.setOnClickListener(new ChartClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return marketNames.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;
        public final TextView timing;
        public final TextView status;
        public final TextView chart;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            result = itemView.findViewById(R.id.result);
            timing = itemView.findViewById(R.id.timing);
            status = itemView.findViewById(R.id.status);
            chart = itemView.findViewById(R.id.chart);
        }
    }
}
