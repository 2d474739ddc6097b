package app.listeners;

import com.android.volley.Request;
import com.evveza.androidmatkaa.WithdrawDetails;

import androidx.activity.j_2;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequest extends com.android.volley.toolbox.StringRequest {
   public final WithdrawDetails activity;

   public WithdrawRequest(WithdrawDetails activity, String url, WithdrawResponseListener listener, WithdrawErrorListener errorListener) {
      super(Request.Method.POST, url, listener, errorListener);
      this.activity = activity;
   }

   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      WithdrawDetails details = this.activity;
      // session is null if it was never stored.
      params.put("session", details.prefs.getString("session", null));
      j_2.q(details.ifscInput, params, "ifsc");
      j_2.q(details.nameInput, params, "name");
      j_2.q(details.accountNumberInput, params, "acno");
      j_2.q(details.bankInput, params, "bank");
      j_2.q(details.branchInput, params, "branch");
      j_2.q(details.paytmInput, params, "paytm");
      j_2.q(details.phonepeInput, params, "phonepe");
      j_2.q(details.gpayInput, params, "gpay");
      // upi is read straight from its field and sent even when empty; mode is always "bank",
      // whichever payment fields were filled.
      params.put("upi", details.upiInput.getText().toString());
      params.put("mode", "bank");
      return params;
   }
}
