// Stand-in backend (see BackendServer): place-bet of the app's API host. It takes the bids of one
// confirmed bet screen, checks the session and the wallet, keeps the bids and takes their total
// off the wallet.
package backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BetsRoutes {
    /** By mobile: the bids placed (number, amount, session, market, timing, special, date), oldest first. */
    public static final Map<String, List<JSONObject>> bids = new ConcurrentHashMap<>();

    public static void register(BackendServer s) {
        bids.clear();
        // BetHelper.placeBet sends comma lists of numbers, amounts and sessions ("types"; one
        // session may stand for all), the market, and the starline timing when there is one.
        s.route("place-bet", call -> {
            State.User user = call.user();
            if (user == null) {
                return reply("0", "Session expired", 0).put("active", "0");
            }
            String[] numbers = call.param("number").split(",", -1);
            String[] amounts = call.param("amount").split(",", -1);
            String[] types = String.valueOf(call.param("types")).split(",", -1);
            if (numbers[0].isEmpty() || numbers.length != amounts.length) {
                return reply("0", "No bids", user.wallet);
            }
            int total = 0;
            for (String amount : amounts) {
                total += Integer.parseInt(amount);
            }
            synchronized (user) {
                if (total > user.wallet) {
                    return reply("0", "Insufficient balance", user.wallet);
                }
                // The bids are kept before the wallet changes, so whoever sees the new balance
                // also sees them.
                List<JSONObject> placed = bids.computeIfAbsent(user.mobile, k -> new ArrayList<>());
                for (int i = 0; i < numbers.length; i++) {
                    placed.add(new JSONObject().put("number", numbers[i]).put("amount", amounts[i])
                            .put("session", types[Math.min(i, types.length - 1)]).put("market", call.param("market"))
                            .put("timing", call.params.getOrDefault("timing", "")).put("special", call.param("specialGame"))
                            .put("date", WalletRoutes.now()));
                }
                user.wallet -= total;
            }
            return reply("1", "Bids placed", user.wallet);
        });
    }

    private static JSONObject reply(String success, String msg, int wallet) throws Exception {
        return new JSONObject().put("success", success).put("msg", msg).put("wallet", String.valueOf(wallet))
                .put("active", "1");
    }
}
