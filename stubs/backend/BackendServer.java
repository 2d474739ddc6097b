// Stand-in for the app's backend (the API host, the chat server and the media hosts), which can't be
// had here: one small in-process HTTP server on this machine. Each area's paths live in its own
// *Routes class; replies are computed from the request and the in-memory State.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    public interface Handler {
        /** Returns the reply: a JSONObject, JSONArray, String or byte[]. */
        Object handle(Call call) throws Exception;
    }

    public final State state = new State();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts a server on 127.0.0.1:port with every area's paths registered. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        for (String area : new String[] {"Account", "Markets", "Info", "Bets", "Bets2", "Wallet", "Chat"}) {
            try {
                Class.forName("backend." + area + "Routes")
                        .getMethod("register", BackendServer.class).invoke(null, server);
            } catch (ClassNotFoundException absent) {
                // that area registers no paths
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** path is what follows "/api2/" (e.g. "wallet"), or the whole path after "/" for other hosts. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.startsWith("/api2/") ? path.substring(6) : path.substring(1);
        Handler handler = routes.get(key);
        byte[] reply;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (handler == null) {
                status = 404;
                reply = ("{\"error\":\"Unknown path " + key + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Object out = handler.handle(new Call(this, exchange, key, readAll(exchange.getRequestBody())));
                if (out instanceof byte[]) {
                    reply = (byte[]) out;
                    type = "application/octet-stream";
                } else {
                    reply = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = ("{\"error\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(reply);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
