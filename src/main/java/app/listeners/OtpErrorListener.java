/*
 * Handles a failed OTP network request by printing the error, hiding the verification screen's
 * loading dialog and showing a toast that asks the user to check the connection, whatever the
 * error was.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.OTPVerification;

public final class OtpErrorListener implements com.android.volley.Response.ErrorListener {
   public final OTPVerification verification;

   public OtpErrorListener(OTPVerification verification) {
      this.verification = verification;
   }

   public final void onErrorResponse(com.android.volley.VolleyError error) {
      error.printStackTrace();
      verification.loadingDialog.hideLoading();
      Toast.makeText(verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
   }
}
