// Stand-in for the school server's newsfeed API (part of StubServer): notifications and who has seen them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubserver.StubServer.json;
import static stubserver.StubServer.string;

/**
 * The notifications of a school ("notifications": NotificationId, SchoolId, Message, CreationDate,
 * AppsRedirectionURL), newest first, and the ids each user has seen ("notificationsSeen": user id
 * to an array of NotificationId). A page is the first "take" notifications; marking all seen adds
 * every one of the school to the user's seen list, so the unread counter drops to 0.
 */
class NewsfeedArea implements StubServer.Area {

    private final StubServer server;

    NewsfeedArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (!call.path.startsWith("/api/notifications")) {
            return null;
        }
        String schoolId = call.header("SchoolId");
        String me = call.info.getAsJsonObject("BasicProfileInfo").get("Id").getAsString();
        JsonArray seen = seen(me);
        JsonArray mine = new JsonArray();
        int unseen = 0;
        for (JsonElement e : server.collection("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (schoolId != null && schoolId.equals(string(n, "SchoolId"))) {
                JsonObject copy = n.deepCopy();
                boolean isSeen = seen.contains(new JsonPrimitive(string(n, "NotificationId")));
                copy.addProperty("IsSeen", isSeen);
                mine.add(copy);
                if (!isSeen) unseen++;
            }
        }
        if (call.is("GET", "/api/notifications/counter")) {
            return json(200, new JsonPrimitive(unseen));
        }
        if (call.is("POST", "/api/notifications/seen")) {
            for (JsonElement e : mine) {
                JsonPrimitive id = new JsonPrimitive(string(e.getAsJsonObject(), "NotificationId"));
                if (!seen.contains(id)) seen.add(id);
            }
            return json(200, new JsonObject());
        }
        if (call.is("GET", "/api/notifications")) {
            int take = Integer.parseInt(call.query.getOrDefault("take", "10"));
            JsonArray page = new JsonArray();
            for (int i = 0; i < mine.size() && i < take; i++) page.add(mine.get(i));
            JsonObject reply = new JsonObject();
            reply.add("Notifications", page);
            reply.addProperty("NotificationsCount", mine.size());
            return json(200, reply);
        }
        return null;
    }

    private JsonArray seen(String userId) {
        JsonObject all = server.data().getAsJsonObject("notificationsSeen");
        if (all == null) {
            all = new JsonObject();
            server.data().add("notificationsSeen", all);
        }
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }
}
