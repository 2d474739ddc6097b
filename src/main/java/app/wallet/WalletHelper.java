package app.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.j_2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.listeners.AppHelper;
import app.listeners.LockApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** What the wallet screens share: session posts, the locked-app prompt and plain text rows. */
public final class WalletHelper {
    /** Posts fields and the stored session to path under the API host. */
    public static void send(Context context, String path, Map<String, String> fields, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        Volley.newRequestQueue(context.getApplicationContext()).add(new StringRequest(1, AppHelper.API_URL + path, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>(fields);
                params.put("session", context.getSharedPreferences("cuevasoft", 0).getString("session", null));
                return params;
            }
        });
    }

    /** While the app is locked, prompts for the MPIN; button makes the prompt button's listener from its dialog. */
    public static void lockPrompt(Activity activity, Function<AlertDialog, View.OnClickListener> button) {
        if (LockApplication.locked) {
            View view = activity.getLayoutInflater().inflate(R.layout.msg_dialog_error, null);
            AlertDialog dialog = j_2.f(view.findViewById(R.id.msg), "Enter your MPIN to continue", new AlertDialog.Builder(activity), view, false);
            view.findViewById(R.id.close).setOnClickListener(button.apply(dialog));
            dialog.show();
        }
    }

    /** Shows each item of the reply's data as a row of the named fields; a reply without data goes to the error dialog. */
    public static void showRows(Activity activity, String response, String... keys) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.has("data")) {
                AppHelper.showErrorDialog(activity, json);
                return;
            }
            LinearLayout rows = activity.findViewById(R.id.rows);
            rows.removeAllViews();
            JSONArray data = json.getJSONArray("data");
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
}
