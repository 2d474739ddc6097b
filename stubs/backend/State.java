// Stand-in backend (see BackendServer): the users it knows, shared by every area's routes. Each
// *Routes class keeps its own further state in the register method.
package backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
    public static final class User {
        public final String mobile;
        public String name;
        public String password;
        public String username;
        public String session;
        public volatile int wallet;

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    /** By mobile number. */
    public final Map<String, User> users = new ConcurrentHashMap<>();

    public User add(String mobile, String name, String password) {
        User user = new User(mobile);
        user.name = name;
        user.password = password;
        users.put(mobile, user);
        return user;
    }

    /** Gives the user a new session token and returns it. */
    public String newSession(User user) {
        user.session = UUID.randomUUID().toString();
        return user.session;
    }

    public User bySession(String token) {
        for (User user : users.values()) {
            if (token.equals(user.session)) {
                return user;
            }
        }
        return null;
    }
}
