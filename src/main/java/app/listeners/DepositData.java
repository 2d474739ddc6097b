/*
 * Collects payment gateways from a JSON array into gateways, keyed by each entry's "key" with its
 * "name" as the value, in array order.
 */
package app.listeners;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;

/** The payment gateways the deposit data lists: name by key. */
public final class DepositData {
    public final LinkedHashMap<String, String> gateways = new LinkedHashMap<>();

    public final void load(JSONArray data) throws JSONException {
        // A repeated key keeps its first position but takes the later name. A missing field throws
        // JSONException and keeps the entries read so far.
        for (int i = 0; i < data.length(); i++) {
            JSONObject gateway = data.getJSONObject(i);
            gateways.put(gateway.getString("key"), gateway.getString("name"));
        }
    }
}
