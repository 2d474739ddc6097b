/*
 * Fills CategoryActivity's category list from the server reply and then tells the adapter to
 * redraw. Each entry of the "categories" array becomes a CategoryItem of name, id and description,
 * replacing the previous contents. Rejected replies and parse or network errors go to showError
 * instead.
 */
package com.evveza.androidmatkaa.chatSystem;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.model.CategoryItem;

public final class CategoriesCallback implements ChatApi.ResponseCallback {
    public final CategoryActivity activity;

    public CategoriesCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resp) {
        // Ignores the reply once the activity is closing, so neither the list nor an error message
        // is touched on a screen being torn down.
        if (activity.isFinishing())
            return;
        try {
            if (resp.getBoolean("success")) {
                JSONArray arr = resp.getJSONArray("categories");
                // Clearing first makes a reload replace the list rather than append duplicates. A
                // parse error partway through the array leaves the entries added so far.
                activity.categories.clear();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    activity.categories.add(new CategoryItem(
                            item.getString("name"),
                            item.getInt("id"),
                            item.getString("description")));
                }
                activity.runOnUiThread(
                        () -> activity.adapter.notifyDataSetChanged());
            } else {
                String error = resp.optString("error", "Failed to load categories");
                activity.showError(error);
            }
        } catch (JSONException e) {
            Log.e("CategoryActivity", "Error parsing categories response: " + e.getMessage());
            activity.showError("Error loading categories");
        }
    }

    @Override
    public void onError(String err) {
        if (activity.isFinishing())
            return;
        Log.e("CategoryActivity", "Categories loading error: " + err);
        activity.showError("Error loading categories: " + err);
    }
}
