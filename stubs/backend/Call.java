// Stand-in backend (see BackendServer): one request as the routes see it.
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Call {
    public final BackendServer server;
    public final String path;
    public final String method;
    public final byte[] body;
    /** Query, form (url-encoded or multipart text parts) and top-level JSON body fields. */
    public final Map<String, String> params = new HashMap<>();
    /** Multipart file parts by field name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final HttpExchange exchange;

    Call(BackendServer server, HttpExchange exchange, String path, byte[] body) throws JSONException {
        this.server = server;
        this.exchange = exchange;
        this.path = path;
        this.method = exchange.getRequestMethod();
        this.body = body;
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (type.contains("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9), text);
        } else if (text.trim().startsWith("{")) {
            JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, json.get(key).toString());
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The user this request acts for: by session token (header or field), else by mobile. */
    public State.User user() {
        String token = header("X-Session-Token");
        if (token == null) {
            token = param("session");
        }
        State.User user = token == null ? null : server.state.bySession(token);
        return user != null || token != null ? user : server.state.users.get(param("mobile"));
    }

    public static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("status", "failed").put("error", message);
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            // Drops pairs with no '=' or an empty name, whereas the URL-encoded form standard
            // keeps a bare name with an empty value.
            if (eq > 0) {
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private void parseMultipart(String boundary, String text) {
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4, part.length() - 2);
            if (part.substring(0, split).contains("filename=")) {
                files.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(field, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
