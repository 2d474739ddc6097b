// Stand-in for the support call server's web socket, which can't be had here: a small WebSocket
// server on this machine. A client sends {"type":"register","user_id":N}; the server answers with
// {"type":"call_status","status":"ringing"} and status(N, s) sends that user a further status.
package backend;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallSocket {
    private final ServerSocket server;
    /** Registered users' connections by user id. */
    public final Map<Integer, OutputStream> users = new ConcurrentHashMap<>();

    private CallSocket(int port) throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread connection = new Thread(() -> serve(socket));
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public static CallSocket start(int port) throws IOException {
        return new CallSocket(port);
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    /** Sends a registered user a call status; false when the user is not registered. */
    public boolean status(int userId, String status) throws Exception {
        OutputStream out = users.get(userId);
        if (out == null) {
            return false;
        }
        send(out, 1, new JSONObject().put("type", "call_status").put("status", status).toString());
        return true;
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String key = null;
            // Only Sec-WebSocket-Key is read; the Upgrade and version headers a WebSocket server
            // checks are never looked at.
            for (String line; (line = reader.readLine()) != null && !line.isEmpty(); ) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(18).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            // The handshake has no body, so the reader holds no frame bytes yet.
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                // The FIN bit is dropped here, so continuation frames are never joined into one
                // message, and a ping frame gets no pong, both of which RFC 6455 requires.
                int opcode = in.readUnsignedByte() & 0x0F;
                int length = in.readUnsignedByte() & 0x7F;
                long size = length == 126 ? in.readUnsignedShort() : length == 127 ? in.readLong() : length;
                byte[] mask = new byte[4];
                in.readFully(mask);
                byte[] payload = new byte[(int) size];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 8) {
                    send(out, 8, "");
                    users.values().remove(out);
                    return;
                }
                if (opcode == 1) {
                    JSONObject message = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                    if ("register".equals(message.optString("type"))) {
                        users.put(message.getInt("user_id"), out);
                        status(message.getInt("user_id"), "ringing");
                    }
                }
            }
        } catch (Exception ended) {
            // the client went away
        }
    }

    private static void send(OutputStream out, int opcode, String text) throws IOException {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xFF);
            }
            out.write(payload);
            out.flush();
        }
    }
}
