package app.listeners;

import android.util.Log;

import com.evveza.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the withdraw-details response.
 */
public final class WithdrawResponseListener
    implements com.android.volley.Response.Listener {
  public final WithdrawDetails details;
  
  @Override
  public final void onResponse(Object object) {
    String s = (String)object;
    Log.e("aas", s);
    // The dialog is closed before parsing, so it is gone whether or not parsing succeeds.
    this.details.progressDialog.dismiss();
    try {
      this.details.showDetails(new JSONObject(s));
    } catch (JSONException exception) {
      exception.printStackTrace();
      boolean chatInProgress = AppHelper.chatInProgress;
      try {
        // If the text is not JSON, it is parsed again here for the error dialog. That second
        // failure is rethrown as an unchecked exception.
        AppHelper.showErrorDialog(details, new JSONObject(s));
      } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        this.details.progressDialog.dismiss();
    } 
  }
  
  public WithdrawResponseListener(WithdrawDetails paramWithdrawDetails) {
    this.details = paramWithdrawDetails;
  }
}
