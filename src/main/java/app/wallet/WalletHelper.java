package app.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.common.Helpers;
import app.listeners.AppHelper;
import app.listeners.LockApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** What the wallet screens share: session posts, the locked-app prompt, reading replies and showing their rows. */
public final class WalletHelper {
    /** Posts fields and the stored session to path under the API host. */
    public static void send(Context context, String path, Map<String, String> fields, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        Volley.newRequestQueue(context.getApplicationContext()).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + path, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>(fields);
                params.put("session", context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    /** While the app is locked, prompts for the MPIN; button makes the prompt button's listener from its dialog. */
    public static void lockPrompt(Activity activity, Function<AlertDialog, View.OnClickListener> button) {
        if (LockApplication.locked) {
            View view = activity.getLayoutInflater().inflate(R.layout.msg_dialog_error, null);
            AlertDialog dialog = Helpers.createDialog(view.findViewById(R.id.msg), "Enter your MPIN to continue", new AlertDialog.Builder(activity), view, false);
            view.findViewById(R.id.close).setOnClickListener(button.apply(dialog));
            dialog.show();
        }
    }

    /** The reply's data array; a reply without one goes to the error dialog and gives null. */
    public static JSONArray data(Activity activity, String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        if (!json.has("data")) {
            AppHelper.showErrorDialog(activity, json);
            return null;
        }
        return json.getJSONArray("data");
    }

    /** For each key, the values the data items hold under it, in item order. */
    public static List<ArrayList<String>> columns(JSONArray data, String... keys) throws JSONException {
        List<ArrayList<String>> columns = new ArrayList<>();
        for (String key : keys) {
            ArrayList<String> column = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                column.add(data.getJSONObject(i).getString(key));
            }
            columns.add(column);
        }
        return columns;
    }

    /** Shows adapter in the screen's recycler, one row under another. */
    public static void showList(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    /** Shows each item of the reply's data as a text row of the named fields. */
    public static void showRows(Activity activity, String response, String... keys) {
        try {
            JSONArray data = data(activity, response);
            if (data == null) {
                return;
            }
            LinearLayout rows = activity.findViewById(R.id.rows);
            rows.removeAllViews();
            for (int i = 0; i < data.length(); i++) {
                StringBuilder text = new StringBuilder();
                for (String key : keys) {
                    text.append(data.getJSONObject(i).getString(key)).append("   ");
                }
                TextView row = new TextView(activity);
                row.setText(text.toString().trim());
                rows.addView(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** An error listener that only tells the user to check the connection. */
    public static Response.ErrorListener offline(Context context) {
        return error -> Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
