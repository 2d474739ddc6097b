/*
 * Shows one row per bet number, each with an amount field. Each bind writes the number into a text
 * view and attaches an AmountTextWatcher that gets the adapter, the row position and the holder.
 * The BetEntryHost owner is stored in a public field for other classes to reach.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.common.Helpers;

public final class BetEntryAdapter extends RecyclerView.Adapter<
        BetEntryAdapter.BetEntryViewHolder> {
    /**
     * Grows by one "0" entry on every bind call rather than once per item, and this class never
     * reads it back.
     */
    public final ArrayList<String> amounts =
            new ArrayList<>();

    public ArrayList<String> items = new ArrayList<>();

    public final BetEntryHost owner;

    @Override
    @NonNull
    public final BetEntryViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Helpers.inflate(parent, R.layout.betlayout, parent, false);
        return new BetEntryViewHolder(
                view
        );
    }

    @Override
    public final void onBindViewHolder(@NonNull
                                       BetEntryViewHolder holder, int position) {
        this.amounts.add("0");

        String item = this.items.get(position);
        holder.numberText.setText(item);
        AmountTextWatcher
                watcher = new AmountTextWatcher(this, position, holder);
        // A new watcher is added on every bind. Marking the holder non-recyclable below stops the
        // view from being reused for another position while this row's watcher is still attached.
        holder.amountInput.addTextChangedListener(watcher);
        holder.setIsRecyclable(false);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the caller's items list, replacing the empty one made at declaration.
     */
    public BetEntryAdapter(ArrayList items, BetEntryHost
            owner) {
        this.items = items;
        this.owner = owner;
    }

    public final class BetEntryViewHolder
            extends RecyclerView.ViewHolder {
        public final TextView numberText;
        public final EditText amountInput;

        public BetEntryViewHolder(
                View itemView) {
            super(itemView);
            this.numberText = itemView.findViewById(R.id.number);
            this.amountInput = itemView.findViewById(R.id.amount);
        }
    }
}
