/*
 * After each edit of one row's amount field, writes the field's text into the adapter's amounts at
 * that row's position and passes the whole list to the adapter's owner to recompute its total.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps one BetEntryAdapter row's amount in the adapter's amounts and tells the screen.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final BetEntryAdapter adapter;
    public final int position;
    public final BetEntryAdapter.BetEntryViewHolder holder;

    public AmountTextWatcher(BetEntryAdapter adapter, int position, BetEntryAdapter.BetEntryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The text is read from the holder's field; position is fixed when the watcher is made, so
        // it always writes to that index.
        String amount = holder.amountInput.getText().toString();
        // Clearing "50" stores "0"; a position outside the list makes set throw
        // IndexOutOfBoundsException.
        adapter.amounts.set(position, amount.isEmpty() ? "0" : amount);
        adapter.owner.updateTotal(adapter.amounts);
    }
}
