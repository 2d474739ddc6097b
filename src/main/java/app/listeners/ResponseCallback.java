/*
 * Callback that receives a response string together with a map of headers.
 */
package app.listeners;

import java.util.HashMap;

public interface ResponseCallback {
    void onResponse(String response, HashMap headers);
}
