package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to adding bank details.
 */
public final class AddBankResponseListener
    implements com.android.volley.Response.Listener {
  public final WithdrawDetails details;
  
  @Override
  public final void onResponse(Object object) {
    String reply = (String)object;
    Log.e("aas", reply);
    // The dialog is closed before parsing, so it is gone whether or not parsing succeeds.
    this.details.progressDialog.dismiss();
    try {
      this.details.showDetails(new JSONObject(reply));
    } catch (JSONException exception) {
      exception.printStackTrace();
      try {
        // If the text is not JSON, it is parsed again here for the error dialog. That second
        // failure shows a "Something went wrong" toast.
        AppHelper.showErrorDialog(details, new JSONObject(reply));
      } catch (JSONException e) {
            Toast.makeText(details, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        this.details.progressDialog.dismiss();
    } 
  }
  
  public AddBankResponseListener(WithdrawDetails details) {
    this.details = details;
  }
}
