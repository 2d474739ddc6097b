/*
 * Shows each Contact's name on a built-in single-line row in a RecyclerView. Binding gives each
 * row a ChatStartClickListener that holds this adapter and the row position, not the Contact
 * itself. The adapter keeps the caller's list rather than its own, so changes to it show once the
 * caller notifies the adapter.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The users ChatStart offers; tapping a row finds the chat with that user.
 */
public final class ChatContactAdapter extends RecyclerView.Adapter<ChatContactAdapter.Holder> {
    public final Context context;
    public final List<Contact> items;

    public ChatContactAdapter(Context context, List<Contact> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).name);
        // The position is fixed at bind time, so if items changes without a rebind, a tap refers
        // to whatever now sits at that index.
        holder.itemView.setOnClickListener(new ChatStartClickListener(this, position));
    }

    /**
     * Pairs the id used for the chat lookup with the name shown on the row.
     */
    public static final class Contact {
        public final String id;
        public final String name;

        public Contact(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
