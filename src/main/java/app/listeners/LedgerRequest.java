package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import callbacks.ResponseCallback;

import com.android.volley.Request;
import com.evveza.androidmatkaa.ledger;

import handlers.ErrorCallback;

import java.util.HashMap;
import java.util.Map;

public final class LedgerRequest extends com.android.volley.toolbox.StringRequest {

    public final ledger activity;

    public LedgerRequest(ledger activity, String link, ResponseCallback response, ErrorCallback error) {
        super(Request.Method.POST, link, response, error);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> postParam = new HashMap<>();
        boolean chatInProgress = AppHelper.chatInProgress;

        SharedPreferences sharedPref = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        String mobile = sharedPref.getString("mobile", null);

        postParam.put("mobile", mobile);

        return postParam;
    }
}
