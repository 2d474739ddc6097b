/*
 * Lists chat categories and, through the static openChat, launches ChatActivityChat for an
 * existing chat in a chosen category. Rows bind a name and a description, and taps on a row's
 * container go to a ClickHandler built with this adapter and the item. openChat puts the chat id
 * and the category details into the intent before starting the screen.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.CategoryItem;
import app.common.Helpers;
import app.listeners.AppHelper;
import app.listeners.ClickHandler;

import com.rana567.live.R;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;

import java.util.ArrayList;
import java.util.List;

public final class ChatCategoryAdapter extends RecyclerView.Adapter<ChatCategoryAdapter.CategoryItemHolder> {
    public final Context context;
    public final List<CategoryItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(CategoryItemHolder holder, int position) {
        CategoryItem item = items.get(position);
        holder.nameText.setText(item.name);
        holder.descriptionText.setText(item.description);
        // The listener sits on the container layout rather than the whole item view, so only taps
        // inside that layout react.
        holder.containerLayout.setOnClickListener(new ClickHandler(this, 10, item));
    }

    @Override
    public final CategoryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Helpers.inflate(parent, R.layout.item_category_chat, parent, false);

        return new CategoryItemHolder(view);
    }

    public static void openChat(ChatCategoryAdapter adapter, Context context, int chatId, CategoryItem category) {
        // Calling getClass() on a null adapter throws NullPointerException, so this argument must
        // be non-null even though nothing else here uses it.
        adapter.getClass();
        Intent intent = new Intent(context, ChatActivityChat.class);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("category_name", category.name);
        intent.putExtra("category_description", category.description);

        // Always false here, so the launched screen is told it is opening an existing chat.
        intent.putExtra("is_new_chat", false);

        context.startActivity(intent);
        // The flag is cleared only after startActivity returns, so it stays set while the intent
        // is built and sent.
        AppHelper.chatInProgress = false;
    }

    public ChatCategoryAdapter(ArrayList arrayList, Context context) {
        this.items = arrayList;
        this.context = context;
    }


    public static final class CategoryItemHolder extends RecyclerView.ViewHolder {
        public final LinearLayout containerLayout;
        public final TextView descriptionText;
        public final TextView nameText;

        public CategoryItemHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.categoryName);
            this.descriptionText = itemView.findViewById(R.id.categoryDescription);
            this.containerLayout = itemView.findViewById(R.id.category);
        }
    }
}
