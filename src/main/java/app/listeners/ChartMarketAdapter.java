package app.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.charts;

import java.util.ArrayList;

/**
 * The chart menu's rows: one market name each; a tap opens that market's chart. names and types
 * are read side by side.
 */
public final class ChartMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final chart_menu menu;
    public final ArrayList<String> names;
    public final ArrayList<String> types;

    public ChartMarketAdapter(chart_menu menu, ArrayList<String> names, ArrayList<String> types) {
        this.menu = menu;
        this.names = names;
        this.types = types;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(menu).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
        // Main markets have a chart each; starline and jackpot have one chart per type.
        String type = types.get(position);
        String href = AppHelper.API_URL + (type.equals("main") ? "chart2/getChart.php?market=" + names.get(position) : "chart/" + type);
        holder.itemView.setOnClickListener(v -> menu.startActivity(new Intent(menu, charts.class).putExtra("href", href)));
    }

    @Override
    public final int getItemCount() {
        return names.size();
    }
}
