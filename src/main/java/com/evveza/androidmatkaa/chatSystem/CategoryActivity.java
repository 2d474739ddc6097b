/*
 * Posts a "categories" action to chat.php on start and leaves the reply to CategoriesCallback,
 * which gets this activity. The adapter routes a picked row through ChatCategoryScreen. createChat
 * posts a "create" action with the user and category ids and hands the reply to
 * ChatCreateCallback. openChat then starts ChatActivityChat with the chat and category extras.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.CategoryItem;
import app.chat.ui.CategoryListAdapter;
import app.click.ClickDispatcher;
import app.listeners.BaseActivity;
import app.media.ChatCategoryScreen;

import com.rana567.live.R;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the chat server's categories; picking one creates a chat in it and opens that chat.
 */
public class CategoryActivity extends BaseActivity {
    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    public CategoryListAdapter adapter;
    public int userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_chat);
        // This is -1 when no chat user id has been saved, and it is still sent by createChat.
        userId = getSharedPreferences("ChatMira", Context.MODE_PRIVATE).getInt("user_id", -1);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(19, this));
        RecyclerView recyclerView = findViewById(R.id.categoryRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CategoryListAdapter(categories, new ChatCategoryScreen(16, this));
        recyclerView.setAdapter(adapter);
        // The catch only sees exceptions thrown while building or posting the payload; replies
        // arrive in the callback.
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "categories");
            ChatApi.post("chat.php", payload, new CategoriesCallback(this));
        } catch (Exception e) {
            showError("Error loading categories");
        }
    }

    /** Asks the server for a chat in the picked category. */
    public void createChat(CategoryItem category) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "create");
            payload.put("user_id", userId);
            payload.put("category_id", category.id);
            ChatApi.post("chat.php", payload, new ChatCreateCallback(this, category));
        } catch (Exception e) {
            showError("Error creating chat");
        }
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static with the activity passed in, so a callback holding the activity can call it.
     * Finishing after startActivity keeps the category list off the back stack, so going back from
     * the chat does not return here.
     */
    public static void openChat(CategoryActivity activity, int chatId, CategoryItem category) {
        Intent intent = new Intent(activity, ChatActivityChat.class);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("category_id", category.id);
        intent.putExtra("category_name", category.name);
        activity.startActivity(intent);
        activity.finish();
    }
}
