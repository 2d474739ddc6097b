package app.media;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.earn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * One callback class for several screens: kind fixes what target is. Kind 14 is the main screen's
 * "result" topic subscription; kind 15 is a failed Delhi markets request; kind 16 is a category
 * picked on the support chat's category screen; kind 17 is a failed request of earn.
 */
public final class ChatCategoryScreen implements OnCompleteListener, Response.ErrorListener, app.chat.ui.CategoryListAdapter.CategorySelectionListener {
    public final int kind;
    public final Object target;

    public ChatCategoryScreen(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("result", "1").apply();
    }

    @Override
    public final void onCategorySelected(app.chat.model.CategoryItem item) {
        ((com.evveza.androidmatkaa.chatSystem.CategoryActivity) target).createChat(item);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        if (kind == 17) {
            Toast.makeText((earn) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        DelhiJodiMarkets markets = (DelhiJodiMarkets) target;
        markets.progressDialog.hideDialog();
        Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
