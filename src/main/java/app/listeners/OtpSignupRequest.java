/*
 * Volley POST request that sends the OTP typed on the OTPVerification screen, its mobile number
 * and a fixed type of signup. Volley calls getParams when it builds the body, so the OTP is read
 * from the screen at send time.
 */
package app.listeners;

import com.android.volley.Request;
import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

public final class OtpSignupRequest extends com.android.volley.toolbox.StringRequest {
    public final OTPVerification activity;

    public OtpSignupRequest(OTPVerification mainActivity, String url,
                            OtpResponseListener listener, OtpErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = mainActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("otp", activity.getOtp());
        params.put("mobile", activity.mobile);
        params.put("type", "signup");
        // user_login is sent only when the launching intent carried that extra; otherwise the key
        // is left out of the body.
        if (activity.getIntent().hasExtra("user_login")) {
            params.put("user_login", activity.getIntent().getStringExtra("user_login"));
        }
        return params;
    }
}
