/*
 * Volley POST request that submits an idea. When Volley asks for parameters, the form body is
 * built from the stored session token and the idea screen's input field.
 */
package app.listeners;

import android.content.Context;

import app.common.Helpers;
import app.errors.ResponseErrorListener;
import app.responses.ResponseSuccessListener;

import com.android.volley.Request;
import com.evveza.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

public final class IdeaRequest extends com.android.volley.toolbox.StringRequest {

    public final SubmitIdea ideaScreen;

    public IdeaRequest(SubmitIdea submitIdea, String url, ResponseSuccessListener listener, ResponseErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.ideaScreen = submitIdea;
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Map<String, String> getParams() {
        // The parameters are read at send time. The session entry is null when no session is
        // stored, and the idea input is passed to Helpers.putText under the key "idea".
        HashMap hashMap = new HashMap();
        hashMap.put("session", this.ideaScreen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        Helpers.putText(this.ideaScreen.ideaInput, hashMap, "idea");
        return hashMap;
    }
}
