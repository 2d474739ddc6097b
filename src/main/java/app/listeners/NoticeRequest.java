/*
 * Builds a POST request for the notice screen carrying onlyContent=notice and the session from the
 * cuevasoft preferences; Volley calls getParams when it encodes the body, and the given listeners
 * receive the reply or error. A missing session is put as null.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.notice;
import app.media.NoticeErrorListener;
import app.common.NoticeResponseListener;

import java.util.HashMap;
import java.util.Map;

public final class NoticeRequest extends com.android.volley.toolbox.StringRequest {
   public final notice activity;

   public NoticeRequest(notice activity, String url, NoticeResponseListener listener, NoticeErrorListener errorListener) {
      super(Request.Method.POST, url, listener, errorListener);
      this.activity = activity;
   }

   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      params.put("onlyContent", "notice");
      params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
      return params;
   }
}
