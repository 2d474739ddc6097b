// Stand-in backend (see BackendServer): the wallet paths of the app's API host (balance, deposit
// gateways and credit, manual deposit details, bank details, withdraw requests, passbook, ledger,
// bid history and results), answered from the users in State and the per-user records kept here.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WalletRoutes {
    /** Payment gateways the deposit screen offers: key, name. */
    static final String[][] GATEWAYS = {{"upigateway", "UPI Gateway"}, {"payminati", "Payminati"}};
    /** Where manual deposits are paid to. */
    public static String payeeUpi = "payee@upi";
    /** By mobile: deposits and withdraw requests (amount, date, status, order_id, source, type), oldest first. */
    public static final Map<String, List<JSONObject>> requests = new ConcurrentHashMap<>();
    /** By mobile: saved bank details (id and the fields the details form sends). */
    public static final Map<String, List<JSONObject>> banks = new ConcurrentHashMap<>();
    /** Bids a bid-history page holds. */
    static final int PAGE = 50;
    private static int nextId;

    public static void register(BackendServer s) {
        requests.clear();
        banks.clear();
        userRoute(s, "wallet", (call, user) -> new JSONObject().put("success", true).put("wallet", String.valueOf(user.wallet)));
        s.route("deposit-data", call -> {
            JSONArray data = new JSONArray();
            for (String[] g : GATEWAYS) {
                data.put(new JSONObject().put("key", g[0]).put("name", g[1]));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        userRoute(s, "add-money", (call, user) -> {
            int amount = number(call.param("amount"));
            String order = String.valueOf(call.param("order_id"));
            for (JSONObject r : list(requests, user)) {
                if (r.getString("order_id").equals(order)) {
                    return failure("Deposit failed", "Order " + order + " is already credited");
                }
            }
            if (amount <= 0) {
                return failure("Deposit failed", "Invalid amount");
            }
            synchronized (user) {
                user.wallet += amount;
            }
            list(requests, user).add(request(amount, "success", order, call.param("gateway"), "deposit"));
            return new JSONObject().put("success", true);
        });
        userRoute(s, "manual-deposit", (call, user) -> new JSONObject().put("success", true)
                .put("upi", payeeUpi).put("msg", "Pay to " + payeeUpi + " with your mobile " + user.mobile + " as reference"));
        userRoute(s, "withdraw-details", (call, user) -> details(user));
        userRoute(s, "withdraw-details-add", (call, user) -> {
            JSONObject bank = new JSONObject().put("id", String.valueOf(++nextId));
            boolean upi = false;
            for (String key : new String[] {"name", "acno", "ifsc", "bank", "branch", "paytm", "phonepe", "gpay", "upi"}) {
                String value = call.param(key) == null ? "" : call.param(key).trim();
                bank.put(key, value);
                upi |= key.matches("paytm|phonepe|gpay|upi") && !value.isEmpty();
            }
            if (bank.getString("name").isEmpty() || !upi && (bank.getString("acno").isEmpty() || bank.getString("ifsc").isEmpty())) {
                return Call.error("Enter the holder name and an account number with IFSC, or a UPI id");
            }
            list(banks, user).add(bank);
            return details(user);
        });
        userRoute(s, "withdraw-details-delete", (call, user) -> {
            list(banks, user).removeIf(b -> b.optString("id").equals(call.param("id")));
            return details(user);
        });
        userRoute(s, "withdraw", (call, user) -> {
            int amount = number(call.param("amount"));
            if (list(banks, user).isEmpty()) {
                return Call.error("Add your bank details first");
            }
            synchronized (user) {
                if (amount <= 0 || amount > user.wallet) {
                    return Call.error(amount <= 0 ? "Invalid amount" : "Insufficient balance");
                }
                user.wallet -= amount;
            }
            list(requests, user).add(request(amount, "pending", "WD" + (++nextId), "bank", "withdraw"));
            return new JSONObject().put("success", true).put("msg", "Withdraw request of " + amount + " submitted");
        });
        userRoute(s, "requests", (call, user) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : list(requests, user)) {
                if (call.param("type") == null || call.param("type").equals(r.getString("type"))) {
                    rows.add(r);
                }
            }
            return newestFirst(rows);
        });
        userRoute(s, "passbook", (call, user) -> newestFirst(moves(user)));
        userRoute(s, "ledger", (call, user) -> {
            // One row per day: its credits, debits and closing balance.
            List<JSONObject> days = new ArrayList<>();
            JSONObject day = null;
            for (JSONObject move : moves(user)) {
                String date = move.getString("date").split("T")[0];
                if (day == null || !day.getString("date").equals(date)) {
                    days.add(day = new JSONObject().put("date", date).put("credit", 0).put("debit", 0));
                }
                String kind = move.getString("type");
                day.put(kind, day.getInt(kind) + move.getInt("amount")).put("balance", move.getInt("after"));
            }
            return newestFirst(days);
        });
        userRoute(s, "bid-history", (call, user) -> {
            String games = call.param("games");
            String session = call.param("open_close");
            int page = number(call.param("page"));
            JSONArray data = new JSONArray();
            List<JSONObject> bids = bids(user);
            for (int i = bids.size() - 1, skip = page * PAGE; i >= 0 && data.length() < PAGE; i--) {
                JSONObject bid = bids.get(i);
                // The game filter names the five digit and pana games; sangams always pass it.
                String game = bid.getString("game");
                boolean shown = (games == null || game.equals("sangam") || List.of(games.split(",")).contains(game))
                        && (session == null || session.equals("all") || session.equalsIgnoreCase(bid.getString("session")));
                if (shown && skip-- <= 0) {
                    data.put(bid);
                }
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        s.route("results", call -> {
            // The last seven days, newest first: starline draws by time, or the main markets.
            JSONArray data = new JSONArray();
            for (int d = 0; d < 7; d++) {
                LocalDate day = MarketsRoutes.today().minusDays(d);
                if ("starline".equals(call.param("type"))) {
                    for (String name : MarketsRoutes.STARLINE) {
                        for (String t : MarketsRoutes.STARLINE_TIMES) {
                            data.put(result(day + " " + t, name, MarketsRoutes.starline(name, t, day)));
                        }
                    }
                } else {
                    for (String[] m : MarketsRoutes.MARKETS) {
                        data.put(result(day.toString(), m[0], MarketsRoutes.result(m[0], m[1], m[2], day)));
                    }
                }
            }
            return new JSONObject().put("success", true).put("data", data);
        });
    }

    /**
     * The user's wallet movements, oldest first: deposits credited, withdraw requests and bids, each
     * with the balance before and after, worked back from the balance now.
     */
    static List<JSONObject> moves(State.User user) throws Exception {
        List<JSONObject> moves = new ArrayList<>();
        for (JSONObject r : list(requests, user)) {
            boolean deposit = r.getString("type").equals("deposit");
            moves.add(move(r.getString("date"), r.getInt("amount"), deposit,
                    deposit ? "Deposit by " + r.getString("source") : "Withdraw " + r.getString("order_id")));
        }
        for (JSONObject bid : bids(user)) {
            moves.add(move(bid.getString("date"), bid.getInt("amount"), false, "Bid " + bid.getString("bid_id"))
                    .put("game", bid.getString("game")).put("market", bid.getString("market")).put("session", bid.getString("session"))
                    .put("played", bid.getString("date")).put("win", bid.getString("win")).put("bid", bid.getString("bid_id"))
                    .put("status", bid.getString("status")).put("number", bid.getString("number")));
        }
        moves.sort((a, b) -> a.optString("date").compareTo(b.optString("date")));
        int after = user.wallet;
        for (int i = moves.size() - 1; i >= 0; i--) {
            JSONObject move = moves.get(i);
            int before = after + (move.getString("type").equals("credit") ? -1 : 1) * move.getInt("amount");
            move.put("after", after).put("before", before);
            after = before;
        }
        return moves;
    }

    static JSONObject move(String date, int amount, boolean credit, String remark) throws Exception {
        return new JSONObject().put("date", date).put("amount", amount).put("type", credit ? "credit" : "debit").put("remark", remark);
    }

    static JSONObject result(String date, String market, String result) throws Exception {
        return new JSONObject().put("date", date).put("market", market).put("result", result);
    }

    /**
     * The user's bids, oldest first (date, market, amount, number, session, bid_id, game, status, win),
     * from those place-bet stored (BetsRoutes), settled against their market's result on their day at
     * the game rates (InfoRoutes.RATES): "Won" with amount times the rate, "Lost" with win 0, and an
     * empty status while that result is not drawn.
     */
    static List<JSONObject> bids(State.User user) throws Exception {
        List<JSONObject> bids = new ArrayList<>();
        List<JSONObject> placed = BetsRoutes.bids.getOrDefault(user.mobile, List.of());
        for (int i = 0; i < placed.size(); i++) {
            JSONObject bid = placed.get(i);
            String number = bid.getString("number");
            String game = game(number);
            String drawn = drawn(bid, game);
            String[] rate = InfoRoutes.rate(game.equals("sangam") ? (number.replace(" ", "").length() == 7 ? "full" : "half") + "_sangam" : game).split(" ka ");
            boolean won = number.replace(" ", "").equals(drawn);
            bids.add(new JSONObject().put("date", bid.getString("date")).put("market", bid.optString("market"))
                    .put("amount", bid.getString("amount")).put("number", number).put("session", bid.getString("session"))
                    .put("bid_id", "B" + (i + 1)).put("game", game)
                    .put("status", drawn == null || drawn.contains("*") ? "" : won ? "Won" : "Lost")
                    .put("win", String.valueOf(won ? number(bid.getString("amount")) * number(rate[1]) / number(rate[0]) : 0)));
        }
        return bids;
    }

    /**
     * The result of the bid's market on its day in the bid's game and session ("4", "45", "123",
     * "123-5", ...; stars where not drawn yet), or null for a market without results. A starline
     * draw (market and timing) is a pana and its digit, a Delhi market a jodi.
     */
    static String drawn(JSONObject bid, String game) throws Exception {
        LocalDate day = LocalDate.parse(bid.getString("date").split("T")[0]);
        String market = bid.optString("market").replace('_', ' ');
        boolean close = bid.getString("session").equalsIgnoreCase("close");
        String[] r = null; // open pana, jodi, close pana
        for (String[] m : MarketsRoutes.MARKETS) {
            r = m[0].equals(market) ? MarketsRoutes.result(m[0], m[1], m[2], day).split("-") : r;
        }
        for (String[] m : MarketsRoutes.DELHI) {
            r = m[0].equals(market) ? new String[] {"***", MarketsRoutes.jodi(m[0], m[1], day), "***"} : r;
        }
        if (List.of(MarketsRoutes.STARLINE).contains(market) && MarketsRoutes.STARLINE_TIMES.contains(bid.optString("timing"))) {
            String[] d = MarketsRoutes.starline(market, bid.getString("timing"), day).split("-");
            r = new String[] {d[0], d[1] + "*", "***"};
            close = false;
        }
        if (r == null) {
            return null;
        }
        String[] parts = bid.getString("number").replace(" ", "").split("-");
        return game.equals("single") ? r[1].substring(close ? 1 : 0, close ? 2 : 1) : game.equals("jodi") ? r[1]
                : !game.equals("sangam") ? r[close ? 2 : 0]
                : (parts[0].length() == 3 ? r[0] : r[1].substring(0, 1)) + "-" + (parts[1].length() == 3 ? r[2] : r[1].substring(1));
    }

    /** A bid's game from its number: one digit single, two jodi, three a pana by its repeated digits, else sangam. */
    static String game(String number) {
        if (!number.matches("\\d{1,3}")) {
            return "sangam";
        }
        long distinct = number.chars().distinct().count();
        return number.length() == 1 ? "single" : number.length() == 2 ? "jodi"
                : distinct == 3 ? "single_pana" : distinct == 2 ? "double_pana" : "triple_pana";
    }

    interface UserHandler {
        Object handle(Call call, State.User user) throws Exception;
    }

    /** Routes path to handler for the user the call acts for; without one the reply is "Session expired". */
    static void userRoute(BackendServer s, String path, UserHandler handler) {
        s.route(path, call -> {
            State.User user = call.user();
            return user == null ? Call.error("Session expired") : handler.handle(call, user);
        });
    }

    /** A successful reply holding rows, newest first. */
    static JSONObject newestFirst(List<JSONObject> rows) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            data.put(rows.get(i));
        }
        return new JSONObject().put("success", true).put("data", data);
    }

    static JSONObject details(State.User user) throws Exception {
        return new JSONObject().put("success", true).put("data", new JSONArray(list(banks, user)));
    }

    static JSONObject request(int amount, String status, String order, String source, String type) throws Exception {
        return new JSONObject().put("amount", String.valueOf(amount)).put("date", now()).put("status", status)
                .put("order_id", order).put("source", String.valueOf(source)).put("type", type);
    }

    static JSONObject failure(String title, String msg) throws Exception {
        return new JSONObject().put("success", false).put("title", title).put("msg", msg);
    }

    static <T> List<T> list(Map<String, List<T>> map, State.User user) {
        return map.computeIfAbsent(user.mobile, k -> new ArrayList<>());
    }

    static int number(String text) {
        try {
            return Integer.parseInt(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
