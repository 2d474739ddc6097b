/*
 * Displays the bids from the three parallel lists it was given, read by position. Because the
 * lists are kept by reference, changes the screen makes to them appear once the adapter is
 * notified. The row count comes from numbers alone, so amounts and types must be at least as long
 * or binding throws IndexOutOfBoundsException.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

/**
 * The bids added on a bet screen, one row each: number, amount and session. The three lists are
 * kept by reference and read side by side.
 */
public final class BetListAdapter extends RecyclerView.Adapter<BetListAdapter.BetViewHolder> {
    public final ArrayList<String> numbers;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;
    public final Context context;

    public BetListAdapter(ArrayList numbers, ArrayList amounts, ArrayList types, Context context) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.context = context;
    }

    @NonNull
    @Override
    public final BetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's; attachToRoot false leaves
        // attaching the row to the RecyclerView.
        return new BetViewHolder(LayoutInflater.from(context).inflate(R.layout.single_bets_confirm, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull BetViewHolder holder, int position) {
        holder.numberView.setText(numbers.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.typeView.setText(types.get(position));
    }

    @Override
    public final int getItemCount() {
        return numbers.size();
    }

    public static final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final TextView amountView;
        public final TextView typeView;

        public BetViewHolder(View itemView) {
            super(itemView);
            // The fields reuse the single_bets_confirm layout's ids: the number goes into the view
            // with id date, the amount into amount and the session into remark.
            numberView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            typeView = itemView.findViewById(R.id.remark);
        }
    }
}
