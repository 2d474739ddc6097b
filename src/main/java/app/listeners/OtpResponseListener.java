package app.listeners;

import android.app.Activity;

import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A verified OTP returns RESULT_OK to the screen that launched the verification; a refused one is
 * shown in the error dialog.
 */
public final class OtpResponseListener implements com.android.volley.Response.Listener {
    public final OTPVerification verification;

    public OtpResponseListener(OTPVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onResponse(Object response) {
        verification.loadingDialog.hideLoading();
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.getBoolean("success")) {
                verification.setResult(Activity.RESULT_OK);
                verification.finish();
            } else {
                AppHelper.showErrorDialog(verification, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
