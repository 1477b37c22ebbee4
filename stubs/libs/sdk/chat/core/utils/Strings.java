// Stand-in for the Chat SDK's Strings helper (not served by any registry): a thread's display name
// is its own name, or else the names of its other users.
package sdk.chat.core.utils;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public final class Strings {
    private Strings() {
    }

    public static String nameForThread(Thread thread) {
        if (thread == null) return "";
        if (!StringChecker.isNullOrEmpty(thread.getName())) return thread.getName();
        List<String> names = new ArrayList<>();
        for (User u : thread.getUsers()) {
            if (u.getEntityID().equals(ChatSDK.currentUserID())) continue;
            names.add(!StringChecker.isNullOrEmpty(u.getName()) ? u.getName() : u.getEmail() != null ? u.getEmail() : "");
        }
        return String.join(", ", names);
    }
}
