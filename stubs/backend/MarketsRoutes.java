// Stand-in backend (see BackendServer): the market paths of the app's API host (home screen with
// wallet, banners and markets; Delhi markets; starline markets, times and rates; result charts).
// A market's status comes from its times against the clock, and a result is drawn once its time
// has passed, from the market and the date, so every reader of a day sees the same one.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * All times are read through clock by now, today and passed, so fixing clock fixes every status,
 * countdown and result; passed is already true at the stated minute. draw seeds Random with the
 * hash of name plus date and picks three non-decreasing values from 1 to 10, printed modulo 10,
 * with their sum's last digit: 1, 4, 10 gives "140" and 5. result joins the open draw's pana, the
 * jodi of both draws' digits and the close draw's pana, showing all of a past day and starring
 * today's parts until their time; jodi and starline draw the same way. Home, the Delhi and the two
 * starline routes need a user; banners, charts and jodi result pages do not. Each banner is a
 * solid 320 by 120 PNG of its colour, linked through the request's Host header when there is one.
 */
public final class MarketsRoutes {
    /** The server's clock; a test may fix it. */
    public static Clock clock = Clock.systemDefaultZone();
    /** Main markets: name, open time, close time. */
    public static final String[][] MARKETS = {{"Kalyan Morning", "10:00", "11:00"}, {"Milan Day", "13:00", "15:00"},
            {"Kalyan", "15:45", "17:45"}, {"Main Bazar", "21:30", "23:50"}};
    /** Delhi (jodi) markets: name, close time. */
    public static final String[][] DELHI = {{"Faridabad", "17:50"}, {"Ghaziabad", "20:50"}, {"Gali", "23:20"}};
    public static final String[] STARLINE = {"Main Starline", "Kalyan Starline"};
    /** Starline draws, one an hour. */
    public static final List<String> STARLINE_TIMES = new ArrayList<>();
    /** Banner colours, one image each. */
    public static final int[] BANNERS = {0xFF5C00, 0x2E7D32};

    static {
        for (int h = 10; h <= 22; h++) {
            STARLINE_TIMES.add(String.format("%02d:00", h));
        }
    }

    public static void register(BackendServer s) {
        s.route("home", call -> {
            State.User user = call.user();
            if (user == null) {
                return Call.error("Session expired");
            }
            JSONArray markets = new JSONArray();
            for (String[] m : MARKETS) {
                markets.put(new JSONObject().put("name", m[0]).put("open_time", m[1]).put("close_time", m[2])
                        .put("is_open", flag(!passed(m[1]))).put("is_close", flag(!passed(m[2])))
                        .put("result", result(m[0], m[1], m[2], today())));
            }
            JSONArray banners = new JSONArray();
            for (int i = 0; i < BANNERS.length; i++) {
                banners.put(call.header("Host") == null ? "banner/" + i : "http://" + call.header("Host") + "/banner/" + i);
            }
            return new JSONObject().put("wallet", String.valueOf(user.wallet)).put("banners", banners).put("markets", markets);
        });
        for (int i = 0; i < BANNERS.length; i++) {
            int colour = BANNERS[i];
            s.route("banner/" + i, call -> png(colour));
        }
        s.route("delhi-markets", call -> {
            if (call.user() == null) {
                return Call.error("Session expired");
            }
            JSONArray markets = new JSONArray();
            for (String[] m : DELHI) {
                boolean open = !passed(m[1]);
                long left = open ? Duration.between(now().toLocalTime(), LocalTime.parse(m[1])).toMillis() : 0;
                markets.put(new JSONObject().put("name", m[0]).put("close_time", m[1]).put("is_open", flag(open))
                        .put("time_left", left).put("result", jodi(m[0], m[1], today())));
            }
            return new JSONObject().put("markets", markets);
        });
        s.route("starline-markets", call -> {
            if (call.user() == null) {
                return Call.error("Session expired");
            }
            JSONArray markets = new JSONArray();
            for (String name : STARLINE) {
                String last = "***-*";
                for (String t : STARLINE_TIMES) {
                    last = passed(t) ? starline(name, t, today()) : last;
                }
                markets.put(new JSONObject().put("name", name).put("result", last));
            }
            return new JSONObject().put("markets", markets);
        });
        s.route("starline", call -> {
            if (call.user() == null) {
                return Call.error("Session expired");
            }
            String market = call.param("market");
            JSONArray games = new JSONArray();
            for (String t : STARLINE_TIMES) {
                String[] result = starline(market, t, today()).split("-");
                games.put(new JSONObject().put("name", market + " " + t).put("time", t).put("market", market)
                        .put("is_open", flag(!passed(t))).put("result", result[0]).put("close_result", result[1]));
            }
            JSONObject rates = new JSONObject();
            for (String game : new String[] {"single", "single_pana", "double_pana", "triple_pana"}) {
                rates.put(game, InfoRoutes.rate(game));
            }
            return new JSONObject().put("rates", rates).put("games", games);
        });
        // Result charts (HTML pages): the last seven days of a market's results, newest first; without
        // a market (chart.php), those of every main market, each under its name.
        BackendServer.Handler chart = call -> {
            String name = call.param("market");
            StringBuilder rows = new StringBuilder();
            for (String[] m : MARKETS) {
                if (name == null || m[0].equals(name)) {
                    rows.append(name == null ? "<tr><th colspan=\"2\">" + m[0] + "</th></tr>" : "");
                    for (int d = 0; d < 7; d++) {
                        LocalDate day = today().minusDays(d);
                        rows.append(row(day, result(m[0], m[1], m[2], day)));
                    }
                }
            }
            return page(name == null ? "Charts" : rows.length() > 0 ? name : "Unknown market " + name, rows);
        };
        s.route("chart2/getChart.php", chart);
        s.route("chart.php", chart);
        s.route("chart/starline", call -> {
            StringBuilder rows = new StringBuilder();
            for (String t : STARLINE_TIMES) {
                rows.append("<tr><td>").append(t).append("</td>");
                for (String name : STARLINE) {
                    rows.append("<td>").append(starline(name, t, today())).append("</td>");
                }
                rows.append("</tr>");
            }
            return page("Starline " + today(), rows);
        });
        for (String[] m : DELHI) {
            s.route("results/jodi/" + m[0], call -> {
                StringBuilder rows = new StringBuilder();
                for (int d = 0; d < 7; d++) {
                    rows.append(row(today().minusDays(d), jodi(m[0], m[1], today().minusDays(d))));
                }
                return page(m[0], rows);
            });
        }
    }

    static LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    static LocalDate today() {
        return now().toLocalDate();
    }

    /** Whether today's time hh:mm has passed. */
    static boolean passed(String time) {
        return !now().toLocalTime().isBefore(LocalTime.parse(time));
    }

    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    /** "open pana-jodi-close pana", with stars for the parts not drawn yet on that day. */
    static String result(String market, String open, String close, LocalDate day) {
        boolean past = day.isBefore(today());
        String[] openDraw = draw(market + " open", day);
        String[] closeDraw = draw(market + " close", day);
        String o = past || passed(open) ? openDraw[0] : "***";
        String jodi = past || passed(open) ? openDraw[1] + (past || passed(close) ? closeDraw[1] : "*") : "**";
        String c = past || passed(close) ? closeDraw[0] : "***";
        return o + "-" + jodi + "-" + c;
    }

    static String jodi(String market, String close, LocalDate day) {
        return day.isBefore(today()) || passed(close) ? draw(market + " open", day)[1] + draw(market + " close", day)[1] : "**";
    }

    static String starline(String market, String time, LocalDate day) {
        if (!day.isBefore(today()) && !passed(time)) {
            return "***-*";
        }
        String[] d = draw(market + " " + time, day);
        return d[0] + "-" + d[1];
    }

    /** A pana (digits rising, 0 counting as 10) and its single digit, from the name and the day. */
    static String[] draw(String name, LocalDate day) {
        Random random = new Random((name + day).hashCode());
        int a = 1 + random.nextInt(10);
        int b = a + random.nextInt(11 - a);
        int c = b + random.nextInt(11 - b);
        return new String[] {"" + a % 10 + b % 10 + c % 10, "" + (a + b + c) % 10};
    }

    static String row(LocalDate day, String result) {
        return "<tr><td>" + day + "</td><td>" + result + "</td></tr>";
    }

    static String page(String title, StringBuilder rows) {
        return "<html><body><h3>" + title + "</h3><table border=\"1\">" + rows + "</table></body></html>";
    }

    static byte[] png(int colour) throws Exception {
        BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(colour));
        g.fillRect(0, 0, 320, 120);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
