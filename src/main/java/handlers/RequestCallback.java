package handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request callback whose kind picks the job: 5 is ChatStart's failed chat lookup (owner the screen,
 * extra its loading dialog), 6 is the place-bet reply (owner the loading dialog, extra the bet
 * screen).
 */
public final class RequestCallback implements Response.Listener<String>, Response.ErrorListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public RequestCallback(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    /**
     * Kind 6: placed bids store the wallet left and lead to thankyou, closing the bet screen; a
     * refused bet shows the server's message and keeps the screen.
     */
    @Override
    public final void onResponse(String reply) {
        Activity screen = (Activity) extra;
        ((Dialog) owner).dismiss();
        try {
            JSONObject json = new JSONObject(reply);
            if (!json.getString("success").equals("1")) {
                Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
            screen.startActivity(new Intent(screen, thankyou.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            screen.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Kind 5: the lookup failed; the loading dialog closes. */
    @Override
    public final void onErrorResponse(VolleyError error) {
        ((Dialog) extra).dismiss();
        Toast.makeText((Context) owner, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
