/*
 * Sends a Volley POST whose form body getParams builds from LoginUsername's state at send time. A
 * reply goes to LoginResponseListener and a failure goes to RegisterErrorListener.
 */
package app.listeners;

import com.android.volley.Request;
import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the account: the verified mobile, the chosen username, and the name and password the
 * sign-up screen passed on.
 */
public final class RegisterRequest extends com.android.volley.toolbox.StringRequest {
    public final LoginUsername activity;

    public RegisterRequest(LoginUsername activity, String url, LoginResponseListener listener, RegisterErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", activity.mobileNumber);
        // Only the username is trimmed, so surrounding spaces typed there are dropped. The name
        // and password are sent exactly as they were passed.
        params.put("username", activity.usernameInput.getText().toString().trim());
        // The name and password come from the extras of the Intent that started LoginUsername.
        // They are null if that Intent did not carry them.
        params.put("name", activity.getIntent().getStringExtra("name"));
        params.put("password", activity.getIntent().getStringExtra("password"));
        return params;
    }
}
