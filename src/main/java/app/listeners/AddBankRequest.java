/*
 * Builds the form body of a POST request that saves a user's bank and payment details, reading
 * each value from the fields of the WithdrawDetails screen that created it. The listeners passed
 * in handle the server's reply and any error.
 */
package app.listeners;

import com.android.volley.Request;
import com.evveza.androidmatkaa.WithdrawDetails;


import java.util.HashMap;
import java.util.Map;

import app.common.Helpers;

public final class AddBankRequest extends com.android.volley.toolbox.StringRequest {
   public final WithdrawDetails activity;

   public AddBankRequest(WithdrawDetails activity, String url, AddBankResponseListener listener, WithdrawErrorListener errorListener) {
      super(Request.Method.POST, url, listener, errorListener);
      this.activity = activity;
   }

   /**
    * Volley calls this when it encodes the POST body, so the values are read from the screen at
    * send time, not when the request is built. The upi field is read directly and mode is always
    * bank.
    */
   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      WithdrawDetails details = this.activity;
      params.put("session", details.prefs.getString("session", null));
      Helpers.putText(details.ifscInput, params, "ifsc");
      Helpers.putText(details.nameInput, params, "name");
      Helpers.putText(details.accountNumberInput, params, "acno");
      Helpers.putText(details.bankInput, params, "bank");
      Helpers.putText(details.branchInput, params, "branch");
      Helpers.putText(details.paytmInput, params, "paytm");
      Helpers.putText(details.phonepeInput, params, "phonepe");
      Helpers.putText(details.gpayInput, params, "gpay");
      params.put("upi", details.upiInput.getText().toString());
      params.put("mode", "bank");
      return params;
   }
}
