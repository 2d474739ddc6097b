/*
 * Renders each withdrawal request in the single text view of the platform list item. The amounts
 * list sets the count, so the other four lists need at least as many entries at the same index.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

/** One row per request, from five lists filled at the same index. */
public final class WithdrawRequestsAdapter extends RecyclerView.Adapter<WithdrawRequestsAdapter.RequestViewHolder> {
    public final WithdrawRequests context;
    public final ArrayList<String> amounts;
    public final ArrayList<String> dates;
    public final ArrayList<String> statuses;
    public final ArrayList<String> orderIds;
    public final ArrayList<String> sources;

    public WithdrawRequestsAdapter(WithdrawRequests context, ArrayList<String> amounts, ArrayList<String> dates,
                                   ArrayList<String> statuses, ArrayList<String> orderIds, ArrayList<String> sources) {
        this.context = context;
        this.amounts = amounts;
        this.dates = dates;
        this.statuses = statuses;
        this.orderIds = orderIds;
        this.sources = sources;
    }

    @Override
    public final RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public final void onBindViewHolder(RequestViewHolder holder, int position) {
        // The first line holds the amount and status, so "500" and "Pending" show as "₹500
        // Pending". The second line holds the date, order id and source. replace changes every 'T'
        // in the date to a space, not only the first.
        holder.text.setText("₹" + amounts.get(position) + "  " + statuses.get(position) + "\n" + dates.get(position).replace('T', ' ')
                + "  " + orderIds.get(position) + "  " + sources.get(position));
    }

    @Override
    public final int getItemCount() {
        return amounts.size();
    }

    public static final class RequestViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RequestViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}
