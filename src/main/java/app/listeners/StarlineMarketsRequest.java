/*
 * Builds a POST request for the starline markets screen whose only form field is the session from
 * the cuevasoft preferences, read when Volley encodes the body; the given listeners get the reply
 * or error, and a missing session is put as null.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.starline_markets;

import java.util.HashMap;
import java.util.Map;

public final class StarlineMarketsRequest extends com.android.volley.toolbox.StringRequest {
   public final starline_markets activity;

   public StarlineMarketsRequest(starline_markets activity, String url, StarlineMarketsResponseListener listener, StarlineMarketsErrorListener errorListener) {
      super(Request.Method.POST, url, listener, errorListener);
      this.activity = activity;
   }

   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
      return params;
   }
}
