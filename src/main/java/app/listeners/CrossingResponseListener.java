/*
 * Handles the Volley string reply to a request made from the crossing activity. It first hides the
 * progress dialog, then checks "active" before "success". An inactive account clears stored
 * preferences and goes to login. Success opens the thank-you screen. Anything else toasts the
 * server's "msg". Only a JSONException reaches the final hideDialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossingResponseListener implements com.android.volley.Response.Listener
{

    private final crossing activity;

    public CrossingResponseListener(crossing crossing1)
    {
        activity = crossing1;
    }

    @Override
    public final void onResponse(Object obj)
    {
        // The cast assumes a String reply, as a StringRequest delivers.
        String reply = (String)obj;
        Log.e("edsa", (new StringBuilder()).append("efsdc").append(reply).toString());
        crossing crossing1 = activity;
        crossing1.progressDialog.hideDialog();
        try
        {
            JSONObject jsonobject = new JSONObject(reply);
            // "active" is checked first, so a disabled account goes to login even when "success"
            // is "1". A missing "active" key throws JSONException, and none of the branches run.
            if(jsonobject.getString("active").equals("0"))
            {
                Toast.makeText(crossing1, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // Removes every key in this preferences file, not just the session.
                crossing1.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(crossing1.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                crossing1.startActivity(intent);
                crossing1.finish();
                return;
            }
            // Any value other than "1", for example "0" or "true", takes the message branch. If
            // "msg" is then missing, the listener jumps to the catch.
            if(jsonobject.getString("success").equalsIgnoreCase("1"))
            {
                Intent intent1 = new Intent(crossing1.getApplicationContext(), thankyou.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces the flags added on the previous line, so this intent carries
                // only FLAG_ACTIVITY_NEW_TASK.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                crossing1.startActivity(intent1);
                crossing1.finish();
                return;
            } else
            {
                Toast.makeText(crossing1.getApplicationContext(), jsonobject.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        crossing1.progressDialog.hideDialog();
    }
}
