// Stand-in backend (see BackendServer): the account paths of the app's API host (startup settings,
// OTP send/verify, register, login, password reset and change), answered from the users in State
// and the settings, OTPs and verified mobiles kept here.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {
    /** The app settings splash stores (data_key -> data); "update", "update_link" and "update_log" drive the update screen. */
    public static final Map<String, String> settings = new ConcurrentHashMap<>();
    /** The last OTP sent to each mobile (there is no SMS here: tests read it from this map). */
    public static final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Mobiles whose sign-up OTP was verified and that may register once. */
    public static final Set<String> verified = ConcurrentHashMap.newKeySet();
    private static final SecureRandom random = new SecureRandom();

    public static void register(BackendServer s) {
        settings.clear();
        otps.clear();
        verified.clear();
        settings.put("min_single_bet_amount", "10");
        settings.put("max_single_bet_amount", "10000");
        settings.put("whatsapp", "9876543210");
        settings.put("whatsapp_group", "https://chat.whatsapp.com/app-group");
        settings.put("update", "0");
        settings.put("update_link", "https://app-host.example/app.apk");
        settings.put("update_log", "Bug fixes");

        s.route("config", call -> {
            JSONObject reply = new JSONObject();
            JSONArray data = new JSONArray();
            for (Map.Entry<String, String> e : settings.entrySet()) {
                if (e.getKey().startsWith("update")) {
                    reply.put(e.getKey(), e.getValue());
                } else {
                    data.put(new JSONObject().put("data_key", e.getKey()).put("data", e.getValue()));
                }
            }
            return reply.put("data", data);
        });
        s.route("send_otp", call -> {
            String mobile = String.valueOf(call.param("mobile"));
            boolean known = s.state.users.containsKey(mobile);
            if ("signup".equals(call.param("type")) == known) {
                return fail(known ? "Mobile number already registered" : "Mobile number not registered");
            }
            otps.put(mobile, String.format("%04d", random.nextInt(10000)));
            return ok();
        });
        s.route("verifyOTP", call -> {
            if (!checkOtp(call)) {
                return fail("Invalid OTP");
            }
            verified.add(call.param("mobile"));
            return ok();
        });
        s.route("register", call -> {
            String mobile = call.param("mobile");
            if (mobile == null || !verified.contains(mobile)) {
                return fail("Mobile number not verified");
            }
            for (State.User u : s.state.users.values()) {
                if (u.username != null && u.username.equalsIgnoreCase(call.param("username"))) {
                    return fail("Username already taken");
                }
            }
            verified.remove(mobile);
            State.User user = s.state.add(mobile, call.param("name"), call.param("password"));
            user.username = call.param("username");
            return ok().put("api_token", s.state.newSession(user));
        });
        s.route("login", call -> {
            State.User user = s.state.users.get(String.valueOf(call.param("mobile")));
            if (user == null) {
                return fail("Mobile number not registered");
            }
            if (!user.password.equals(call.param("password"))) {
                return fail("Wrong password");
            }
            return ok().put("api_token", s.state.newSession(user));
        });
        s.route("reset_password", call -> {
            State.User user = s.state.users.get(String.valueOf(call.param("mobile")));
            if (user == null || !checkOtp(call)) {
                return fail("Invalid OTP");
            }
            user.password = call.param("password");
            return ok();
        });
        s.route("update_password", call -> {
            State.User user = call.user();
            if (user == null) {
                return fail("Session expired");
            }
            user.password = call.param("password");
            return ok();
        });
    }

    /** True when the call's otp is the one last sent to its mobile; a matched OTP is used up. */
    private static boolean checkOtp(Call call) {
        String otp = call.param("otp");
        return otp != null && otps.remove(String.valueOf(call.param("mobile")), otp);
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("success", true);
    }

    private static JSONObject fail(String error) throws Exception {
        return new JSONObject().put("success", false).put("error", error);
    }
}
