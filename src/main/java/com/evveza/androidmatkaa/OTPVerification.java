package com.evveza.androidmatkaa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.listeners.AppHelper;
import app.listeners.BaseActivity;
import app.listeners.LoadingDialog;

/**
 * Sends an OTP to the "mobile" extra and verifies the 4-digit code (DispatchClickListener case 9);
 * launched for a result by signup, which gets RESULT_OK once the code is verified.
 */
public class OTPVerification extends BaseActivity {
    public static int otpRequestCode;
    public String mobile;
    public Context context;
    public LoadingDialog loadingDialog;
    public TextView resendButton;
    private EditText otpInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        context = this;
        mobile = getIntent().getStringExtra("mobile");
        otpInput = findViewById(R.id.otp);
        resendButton = findViewById(R.id.resend);
        findViewById(R.id.verify).setOnClickListener(new DispatchClickListener(9, this));
        resendButton.setOnClickListener(new ClickDispatcher2(8, this));
        resendOtp();
    }

    public String getOtp() {
        return otpInput.getText().toString().trim();
    }

    /** Sends a new OTP; once sent, resend waits again. */
    public void resendOtp() {
        sendOtp(this, mobile, "signup", resendButton);
    }

    /** Asks the server to send an OTP of the given type ("signup" or "forgot") to mobile; once sent, label waits 30 s before it reads resend_otp again. */
    static void sendOtp(Activity activity, String mobile, String type, TextView label) {
        Volley.newRequestQueue(activity.getApplicationContext()).add(otpRequest(mobile, type, response -> {
            if (succeeded(activity, response)) {
                Toast.makeText(activity, "OTP sent", Toast.LENGTH_SHORT).show();
                holdResend(label);
            }
        }, error -> Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }

    static StringRequest otpRequest(String mobile, String type, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        return new StringRequest(Request.Method.POST, AppHelper.API_URL + "send_otp", listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("type", type);
                return params;
            }
        };
    }

    static void holdResend(TextView label) {
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long left) {
                label.setText("Resend in " + (left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                label.setText(R.string.resend_otp);
            }
        }.start();
    }

    /** True for a reply with "success": true; any other reply is shown in the error dialog. */
    static boolean succeeded(Activity activity, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optBoolean("success")) {
                return true;
            }
            AppHelper.showErrorDialog(activity, json);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
