// Stand-in backend (see BackendServer): the chat paths. The admin chat ("conversations...", on the
// app's host, acting for the X-Session-Token user) keeps conversations between the users in State.
// The support chat server ("chat.php", "chat_new.php") keeps its own users, chats and messages, and
// stores uploaded images and voice clips, served back under "uploads/".
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatRoutes {
    /** The chat server's categories: id, name, description. */
    static final String[][] CATEGORIES = {{"1", "Deposit", "Deposit and payment help"},
            {"2", "Withdraw", "Withdrawal issues"}, {"3", "Other", "Anything else"}};

    public static final class Chat {
        public final int id;
        public final int userId;
        public final int categoryId;
        public final List<JSONObject> messages = new ArrayList<>();

        public Chat(int id, int userId, int categoryId) {
            this.id = id;
            this.userId = userId;
            this.categoryId = categoryId;
        }
    }

    /** Admin chat: by the two mobiles (sorted, joined by ":"), messages as {sender, message}. */
    public static final Map<String, List<JSONObject>> conversations = new TreeMap<>();
    /** Support chat server: user ids by username (the app user's mobile). */
    public static final Map<String, Integer> chatUsers = new ConcurrentHashMap<>();
    /** Support chat server: chats by id. */
    public static final Map<Integer, Chat> chats = new ConcurrentHashMap<>();

    public static void register(BackendServer s) {
        synchronized (conversations) {
            conversations.clear();
        }
        chatUsers.clear();
        chats.clear();

        s.route("conversations", call -> {
            State.User user = sessionUser(call);
            JSONArray list = new JSONArray();
            synchronized (conversations) {
                for (Map.Entry<String, List<JSONObject>> c : conversations.entrySet()) {
                    State.User other = other(s, c.getKey(), user);
                    if (other != null) {
                        List<JSONObject> messages = c.getValue();
                        list.put(new JSONObject().put("id", c.getKey()).put("name", other.name).put("last_message",
                                messages.isEmpty() ? "" : messages.get(messages.size() - 1).getString("message")));
                    }
                }
            }
            return list;
        });
        s.route("conversations/users", call -> {
            State.User user = sessionUser(call);
            JSONArray list = new JSONArray();
            for (State.User other : s.state.users.values()) {
                if (other != user) {
                    list.put(new JSONObject().put("id", other.mobile).put("name", other.name));
                    // Each listed user's chat is found under its own path.
                    s.route("conversations/findChat/" + other.mobile, find -> {
                        State.User me = sessionUser(find);
                        List<JSONObject> messages = conversation(me, other);
                        synchronized (conversations) {
                            return new JSONObject().put("id", key(me, other)).put("name", other.name)
                                    .put("messages", new JSONArray(messages));
                        }
                    });
                }
            }
            return list;
        });
        s.route("conversations/send", call -> {
            State.User user = sessionUser(call);
            JSONObject message = adminMessage(call, user);
            int sent = 0;
            synchronized (conversations) {
                for (Map.Entry<String, List<JSONObject>> c : conversations.entrySet()) {
                    if (other(s, c.getKey(), user) != null) {
                        c.getValue().add(message);
                        sent++;
                    }
                }
            }
            return new JSONObject().put("status", "success").put("sent", sent);
        });
        s.route("conversations/sendToAll", call -> {
            State.User user = sessionUser(call);
            JSONObject message = adminMessage(call, user);
            int sent = 0;
            for (State.User other : s.state.users.values()) {
                if (other != user) {
                    List<JSONObject> messages = conversation(user, other);
                    synchronized (conversations) {
                        messages.add(message);
                    }
                    sent++;
                }
            }
            return new JSONObject().put("status", "success").put("sent", sent);
        });

        s.route("chat_new.php", call -> {
            if (!"check_active_chat_init".equals(call.param("action"))) {
                return fail("Unknown action");
            }
            int userId = chatUsers.computeIfAbsent(call.param("phone"), phone -> chatUsers.size() + 1);
            Chat chat = activeChat(userId);
            JSONObject reply = new JSONObject().put("success", true).put("user_id", userId)
                    .put("has_active_chat", chat != null).put("categories", categories());
            return chat == null ? reply : reply.put("chat_id", chat.id).put("category_id", chat.categoryId);
        });
        s.route("chat.php", call -> {
            String action = String.valueOf(call.param("action"));
            String username = call.param("username");
            switch (action) {
                case "login":
                    return chatUsers.containsKey(username)
                            ? new JSONObject().put("success", true).put("user_id", chatUsers.get(username))
                            : fail("User not found");
                case "signup":
                    if (username == null || username.isEmpty() || chatUsers.containsKey(username)) {
                        return fail("Username not available");
                    }
                    return new JSONObject().put("success", true)
                            .put("user_id", chatUsers.computeIfAbsent(username, u -> chatUsers.size() + 1));
                case "categories":
                    return new JSONObject().put("success", true).put("categories", categories());
                default:
                    break;
            }
            int userId = Integer.parseInt(call.param("user_id"));
            if (!chatUsers.containsValue(userId)) {
                return fail("Unknown user");
            }
            if (action.equals("check_active_chat")) {
                Chat chat = activeChat(userId);
                JSONObject reply = new JSONObject().put("success", true).put("has_active_chat", chat != null);
                return chat == null ? reply : reply.put("chat_id", chat.id).put("category_id", chat.categoryId);
            }
            if (action.equals("create")) {
                int categoryId = Integer.parseInt(call.param("category_id"));
                if (categoryId < 1 || categoryId > CATEGORIES.length) {
                    return fail("Unknown category");
                }
                Chat chat = new Chat(chats.size() + 1, userId, categoryId);
                chats.put(chat.id, chat);
                // A new chat has no messages yet, so the client is asked to send the category.
                return new JSONObject().put("success", true).put("chat_id", chat.id)
                        .put("needs_category_info", chat.messages.isEmpty());
            }
            Chat chat = chats.get(Integer.parseInt(String.valueOf(call.param("chat_id"))));
            if (chat == null || chat.userId != userId) {
                return fail("Chat not found");
            }
            synchronized (chat.messages) {
                switch (action) {
                    case "messages":
                        return new JSONObject().put("success", true).put("messages", new JSONArray(chat.messages));
                    case "send":
                        String text = String.valueOf(call.param("message")).trim();
                        return text.isEmpty() ? fail("Empty message") : store(chat, userId, text, null, null);
                    case "upload_image":
                    case "upload_audio":
                        byte[] file = call.files.get("file");
                        if (file == null) {
                            return fail("No file");
                        }
                        String path = "uploads/" + chat.id + "_" + chat.messages.size()
                                + (action.equals("upload_image") ? ".jpg" : ".m4a");
                        s.route(path, get -> file);
                        return action.equals("upload_image") ? store(chat, userId, "", path, null)
                                : store(chat, userId, "", null, path);
                    default:
                        return fail("Unknown action");
                }
            }
        });
    }

    /** Adds a message to a support chat and returns it as the reply ("success" plus its fields). */
    public static JSONObject store(Chat chat, int senderId, String content, String imagePath, String audioPath) throws Exception {
        JSONObject message = new JSONObject().put("success", true).put("message_id", chat.messages.size() + 1)
                .put("chat_id", chat.id).put("user_id", senderId).put("content", content)
                .put("timestamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        if (senderId != chat.userId) {
            message.put("admin_id", senderId);
        }
        message.putOpt("image_path", imagePath).putOpt("audio_path", audioPath);
        chat.messages.add(message);
        return message;
    }

    static JSONArray categories() throws Exception {
        JSONArray categories = new JSONArray();
        for (String[] c : CATEGORIES) {
            categories.put(new JSONObject().put("id", Integer.parseInt(c[0])).put("name", c[1]).put("description", c[2]));
        }
        return categories;
    }

    static Chat activeChat(int userId) {
        Chat latest = null;
        for (Chat chat : chats.values()) {
            if (chat.userId == userId && (latest == null || chat.id > latest.id)) {
                latest = chat;
            }
        }
        return latest;
    }

    static State.User sessionUser(Call call) {
        String token = call.header("X-Session-Token");
        State.User user = token == null ? null : call.server.state.bySession(token);
        if (user == null) {
            throw new IllegalStateException("Invalid session");
        }
        return user;
    }

    static String key(State.User a, State.User b) {
        return a.mobile.compareTo(b.mobile) < 0 ? a.mobile + ":" + b.mobile : b.mobile + ":" + a.mobile;
    }

    /** The other side of a conversation key, or null when user is not in it. */
    static State.User other(BackendServer s, String key, State.User user) {
        String[] mobiles = key.split(":");
        return mobiles[0].equals(user.mobile) ? s.state.users.get(mobiles[1])
                : mobiles[1].equals(user.mobile) ? s.state.users.get(mobiles[0]) : null;
    }

    public static List<JSONObject> conversation(State.User a, State.User b) {
        synchronized (conversations) {
            return conversations.computeIfAbsent(key(a, b), k -> new ArrayList<>());
        }
    }

    static JSONObject adminMessage(Call call, State.User sender) throws Exception {
        String text = String.valueOf(call.param("message")).trim();
        if (text.isEmpty() || text.equals("null")) {
            throw new IllegalArgumentException("Empty message");
        }
        return new JSONObject().put("sender", sender.name).put("message", text);
    }

    static JSONObject fail(String error) throws Exception {
        return new JSONObject().put("success", false).put("error", error);
    }
}
