/*
 * Drives the splash screen's startup. A Volley response carrying server settings is saved to
 * preferences, and the bet limits are parsed from those values. Startup then opens an update
 * screen or the login screen, or starts Firebase topic subscriptions whose completion listeners
 * continue the flow. onComplete runs when a Firebase task finishes: it marks "starline" in the
 * splash prefs and chains another subscription handled by SplashTopicListener. JSON and number
 * errors are only logged, which leaves the splash screen open.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.Update;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SplashResponseListener implements com.android.volley.Response.Listener, OnCompleteListener {

    public final splash splash;

    public SplashResponseListener(splash splash) {
        this.splash = splash;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Runs whatever the task's outcome, since its success is not checked before the next
        // subscription is chained.
        splash.prefs.edit().putString("starline", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new SplashTopicListener(splash));
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String reply = (String) obj;
        Log.e("res", reply);

        try {
            JSONObject response = new JSONObject(reply);
            SharedPreferences.Editor edit = splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();

            // Each entry is stored under its "data_key", for example
            // {"data_key":"min_single_bet_amount","data":"10"} stores "10". apply runs per entry,
            // and a repeated key overwrites the earlier value.
            if (response.has("data")) {
                JSONArray entries = response.getJSONArray("data");
                for (int index = 0; entries.length() > index; index++) {
                    JSONObject entry = entries.getJSONObject(index);
                    edit.putString(entry.getString("data_key"), entry.getString("data")).apply();
                    Log.e(entry.getString("data_key"), entry.getString("data"));
                }
            }

            // Falls back to "1" when the key was never stored; a non-numeric stored value throws
            // NumberFormatException, caught below like a malformed body.
            int minAmount = Integer.parseInt(splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_single_bet_amount", "1"));
            AppHelper.currentAmount = minAmount;
            LockApplication.mode = minAmount;

            // Same "1" fallback and error path as the minimum.
            int maxAmount = Integer.parseInt(splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("max_single_bet_amount", "1"));
            AppHelper.maxBalance = maxAmount;
            LockApplication.mode = maxAmount;

            Intent intent;
            // An update flag of "1" wins over every other route. update_link and update_log must
            // then exist, or getString throws into the catch.
            if (response.has("update") && response.getString("update").equals("1")) {
                intent = new Intent(splash.getApplicationContext(), Update.class)
                        .putExtra("link", response.getString("update_link"))
                        .putExtra("log", response.getString("update_log"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                // Until both "all" and "result" are set in prefs, the app subscribes to the "all"
                // topic and leaves routing to ResultDispatcher. It returns without starting a
                // screen.
                if (splash.prefs.getString("all", null) == null || splash.prefs.getString("result", null) == null) {
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new ResultDispatcher(splash, 2));
                    return;
                }
                // With a stored session, the app subscribes to a topic named by that session and
                // SplashTaskListener continues the flow. Login opens directly only when no session
                // is stored.
                if (splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null) != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null))
                            .addOnCompleteListener(new SplashTaskListener(splash, 0));
                    return;
                }
                intent = new Intent(splash.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Reached only on the update and login routes. Finishing removes the splash screen
            // from the back stack.
            splash.startActivity(intent);
            splash.finish();

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
