/*
 * Shows category items as rows with a name and a description. A tap on a row goes to the
 * CategorySelectionListener given at construction, through a CategoryClickListener built for that
 * row's item.
 */
package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.CategoryItem;
import app.common.Helpers;
import app.listeners.CategoryClickListener;
import app.media.ChatCategoryScreen;

import com.rana567.live.R;

import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryHolder> {
    public final List<CategoryItem> items;
    public final CategorySelectionListener listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(CategoryHolder holder, int position) {
        CategoryItem item = items.get(position);
        holder.nameText.setText(item.name);
        holder.descriptionText.setText(item.description);
        // A new click listener is made on each bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new CategoryClickListener(listener, 9, item));
    }

    @Override
    public final CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Helpers.inflate(parent, R.layout.item_category_chat, parent, false);

        return new CategoryHolder(view);
    }

    /**
     * The listener is passed as a ChatCategoryScreen and stored as a CategorySelectionListener, so
     * that screen type must implement the interface. The list is kept by reference, so changes to
     * it need a notify call to appear.
     */
    public CategoryListAdapter(List items, ChatCategoryScreen listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * The single callback that a row tap eventually reaches.
     */
    public interface CategorySelectionListener {
        void onCategorySelected(CategoryItem item);
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final TextView nameText;
        public final TextView descriptionText;

        public CategoryHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.categoryName);
            this.descriptionText = itemView.findViewById(R.id.categoryDescription);
        }
    }
}
