// Stand-in for the RongCloud IM SDK (not served here): the process-wide state that plays the IM server.
package io.rong.imlib;

import java.util.HashMap;
import java.util.Map;

public class IMServer {
    static final Map<String, String[]> users = new HashMap<>();

    /** Called by the backend stand-in when it issues a login token: {userId, name, portraitUri}. */
    public static synchronized void register(String token, String userId, String name, String portraitUri) {
        users.put(token, new String[]{userId, name, portraitUri});
    }

    static synchronized String[] user(String token) {
        return token == null ? null : users.get(token);
    }
}
