/*
 * Copies the fields of one passbook row into final strings. optString gives each missing key a
 * non-null default, so a non-bid row still builds.
 */
package app.listeners;

import org.json.JSONObject;

/** A passbook row's bid details; hasDetails is false for rows that are not bids. */
public final class PassbookEntry {
    public final boolean hasDetails;
    public final String type;
    public final String game;
    public final String market;
    public final String played;
    public final String win;
    public final String bid;
    public final String status;
    public final String number;

    public PassbookEntry(JSONObject row) {
        hasDetails = row.has("game");
        // The type comes from the row's "session" key, not from a key named "type".
        type = row.optString("session");
        game = row.optString("game");
        market = row.optString("market");
        played = row.optString("played");
        win = row.optString("win");
        bid = row.optString("bid");
        status = row.optString("status");
        number = row.optString("number");
    }
}
