/*
 * Builds a POST request for the deposit screen whose only form field is the session token from the
 * cuevasoft preferences, read when Volley encodes the body; with no stored session the value put
 * is null.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends com.android.volley.toolbox.StringRequest {
   public final deposit_money activity;

   public DepositRequest(deposit_money activity, String url, DepositResponseListener listener, ErrorListener errorListener) {
      super(Request.Method.POST, url, listener, errorListener);
      this.activity = activity;
   }

   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
      return params;
   }
}
