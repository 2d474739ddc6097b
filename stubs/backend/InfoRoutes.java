// Stand-in backend (see BackendServer): the information paths: game rates, the notice, each user's
// notification history, the videos and their files, referral codes, ideas and the chart menu.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * register binds each path to a closure on the BackendServer; the notification and referral maps
 * are made in that call, so each registration starts empty. Every route but chart_markets and the
 * video files answers Session expired without a user. notify appends title, message and today's
 * date under the user's mobile, read back newest first by notifications. A referral code is "REF"
 * plus the mobile, matched ignoring case against the trimmed input, applied once per user, and
 * notifies the referrer; an idea lands in the sender's notifications.
 */
public final class InfoRoutes {
    /** Game rates: name, rate. */
    public static final String[][] RATES = {{"Single Digit", "10 ka 95"}, {"Jodi Digit", "10 ka 950"},
            {"Single Pana", "10 ka 1500"}, {"Double Pana", "10 ka 3000"}, {"Triple Pana", "10 ka 7000"},
            {"Half Sangam", "10 ka 10000"}, {"Full Sangam", "10 ka 100000"}};
    /** Videos: title, description, path on the host. */
    public static final String[][] VIDEOS = {{"How to play", "Placing a bet step by step", "/media/videos/how-to-play.mp4"},
            {"How to deposit", "Adding money to the wallet", "/media/videos/how-to-deposit.mp4"}};
    public static String notice = "Results are declared at each market's close time.";

    public static void register(BackendServer s) {
        // Each user's notifications (title, message, date), newest last; the referrer of each user.
        Map<String, List<String[]>> notifications = new ConcurrentHashMap<>();
        Map<String, String> referredBy = new ConcurrentHashMap<>();

        s.route("game_rates", call -> {
            if (call.user() == null) return Call.error("Session expired");
            JSONArray data = new JSONArray();
            for (String[] r : RATES) data.put(new JSONObject().put("name", r[0]).put("rate", r[1]));
            return new JSONObject().put("data", data);
        });
        s.route("notice", call -> {
            State.User user = call.user();
            if (user == null) return Call.error("Session expired");
            return new JSONObject().put("content", "Dear " + user.name + ", " + notice);
        });
        s.route("notifications", call -> {
            State.User user = call.user();
            if (user == null) return Call.error("Session expired");
            JSONArray data = new JSONArray();
            List<String[]> list = notifications.getOrDefault(user.mobile, List.of());
            for (int i = list.size() - 1; i >= 0; i--) {
                data.put(new JSONObject().put("title", list.get(i)[0]).put("message", list.get(i)[1]).put("date", list.get(i)[2]));
            }
            return new JSONObject().put("data", data);
        });
        s.route("videos", call -> {
            if (call.user() == null) return Call.error("Session expired");
            JSONArray data = new JSONArray();
            for (String[] v : VIDEOS) data.put(new JSONObject().put("title", v[0]).put("description", v[1]).put("video", v[2]));
            return new JSONObject().put("data", data);
        });
        for (String[] v : VIDEOS) {
            s.route(v[2].substring(1), call -> ("video " + v[0]).getBytes(StandardCharsets.UTF_8));
        }
        s.route("earn", call -> {
            State.User user = call.user();
            if (user == null) return Call.error("Session expired");
            return new JSONObject().put("code", code(user));
        });
        s.route("referral", call -> {
            State.User user = call.user();
            if (user == null) return Call.error("Session expired");
            if (referredBy.containsKey(user.mobile)) return Call.error("A referral code is already applied");
            for (State.User other : s.state.users.values()) {
                if (other != user && code(other).equalsIgnoreCase(String.valueOf(call.param("code")).trim())) {
                    referredBy.put(user.mobile, other.mobile);
                    notify(notifications, other, "New referral", user.name + " joined with your code");
                    return new JSONObject().put("success", true).put("message", "Referral code applied");
                }
            }
            return Call.error("Invalid referral code");
        });
        s.route("submit-idea", call -> {
            State.User user = call.user();
            if (user == null) return Call.error("Session expired");
            String idea = call.param("idea");
            if (idea == null || idea.trim().isEmpty()) return Call.error("Enter idea");
            notify(notifications, user, "Idea received", idea.trim());
            return new JSONObject().put("success", true).put("message", "Thank you, your idea was submitted");
        });
        s.route("chart_markets", call -> {
            JSONArray markets = new JSONArray();
            for (String[] m : MarketsRoutes.MARKETS) markets.put(m[0]);
            return new JSONObject().put("markets", markets).put("starline", new JSONArray(MarketsRoutes.STARLINE))
                    .put("jackpot", new JSONArray());
        });
    }

    /** The rate of a game as bids and the starline screen name it ("single", "jodi", "single_pana", ..., "full_sangam"). */
    static String rate(String game) {
        for (String[] r : RATES) {
            if (r[0].toLowerCase().replace(" digit", "").replace(' ', '_').equals(game)) return r[1];
        }
        return null;
    }

    /** A user's own referral code. */
    static String code(State.User user) {
        return "REF" + user.mobile;
    }

    static void notify(Map<String, List<String[]>> notifications, State.User user, String title, String message) {
        notifications.computeIfAbsent(user.mobile, k -> new ArrayList<>()).add(new String[] {title, message, LocalDate.now().toString()});
    }
}
