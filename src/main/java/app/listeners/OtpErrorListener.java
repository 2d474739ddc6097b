package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.OTPVerification;

public final class OtpErrorListener implements x3.p_2.a_2 {
   public final OTPVerification verification;

   public OtpErrorListener(OTPVerification verification) {
      this.verification = verification;
   }

   /**
    * Every error, whatever its cause, hides the loading dialog and shows the same connection
    * message.
    */
   public final void f(x3.t_2 error) {
      error.printStackTrace();
      OTPVerification verification = this.verification;
      verification.loadingDialog.hideLoading();
      Toast.makeText(verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
   }
}
