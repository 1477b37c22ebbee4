// Stand-in for the school server's newsfeed API (part of StubServer): notifications, announcements and who has seen them.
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
        if (call.path.startsWith("/api/announcements")) {
            return announcements(call);
        }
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

    /**
     * The announcements ("announcements": Id, SchoolIds, RoleIds, Title, AnnouncementText,
     * CreatedByUser, CreationDate, IsUrgent, AnnouncementFiles), newest first, sent to the caller's
     * school and role; "announcementsSeen" holds each user's read ids. Urgent ones are asked for
     * when unread and newer than the last the app showed; an external file's key is the name of
     * one of the served attachment files.
     */
    private StubServer.Reply announcements(StubServer.Call call) {
        String me = call.info.getAsJsonObject("BasicProfileInfo").get("Id").getAsString();
        JsonArray seen = seen("announcementsSeen", me);
        JsonPrimitive school = new JsonPrimitive(Integer.parseInt(call.header("SchoolId")));
        JsonPrimitive role = new JsonPrimitive(Integer.parseInt(call.header("RoleId")));
        JsonArray mine = new JsonArray();
        int unseen = 0;
        for (JsonElement e : server.collection("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (a.getAsJsonArray("SchoolIds").contains(school) && a.getAsJsonArray("RoleIds").contains(role)) {
                JsonObject copy = a.deepCopy();
                boolean isSeen = seen.contains(new JsonPrimitive(string(a, "Id")));
                copy.addProperty("IsSeenBefore", isSeen);
                for (JsonElement f : copy.getAsJsonArray("AnnouncementFiles")) {
                    JsonObject file = f.getAsJsonObject().getAsJsonObject("File");
                    if (file != null && !string(file, "Uri").startsWith("http")) file.addProperty("Uri", call.base + string(file, "Uri"));
                }
                mine.add(copy);
                if (!isSeen) unseen++;
            }
        }
        if (call.is("GET", "/api/announcements/counter")) {
            return json(200, new JsonPrimitive(unseen));
        }
        if (call.is("GET", "/api/announcements/urgent")) {
            String after = call.query.getOrDefault("after", "");
            JsonArray urgent = new JsonArray();
            for (JsonElement e : mine) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("IsUrgent") && a.get("IsUrgent").getAsBoolean() && !a.get("IsSeenBefore").getAsBoolean()
                        && string(a, "CreationDate").compareTo(after) > 0) {
                    urgent.add(a);
                }
            }
            return json(200, urgent);
        }
        if (call.is("GET", "/api/announcements")) {
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            int size = Integer.parseInt(call.query.getOrDefault("pageSize", "10"));
            JsonArray reply = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < mine.size() && i < page * size; i++) reply.add(mine.get(i));
            return json(200, reply);
        }
        if (call.is("GET", "/api/announcements/external-file")) {
            String key = call.query.getOrDefault("key", "");
            for (JsonElement e : server.collection("attachmentFiles")) {
                String path = string(e.getAsJsonObject(), "Path");
                if (path.equals("files/attachments/" + key)) return json(200, new JsonPrimitive(call.base + path));
            }
            return json(404, StubServer.message("No such file"));
        }
        if (call.is("POST", "/api/announcements/seen")) {
            for (JsonElement e : mine) {
                JsonPrimitive id = new JsonPrimitive(string(e.getAsJsonObject(), "Id"));
                if (!seen.contains(id)) seen.add(id);
            }
            return json(200, new JsonObject());
        }
        String[] parts = call.path.split("/");
        if (call.method.equals("POST") && parts.length == 5 && parts[4].equals("seen")) {
            for (JsonElement e : mine) {
                if (parts[3].equals(string(e.getAsJsonObject(), "Id"))) {
                    JsonPrimitive id = new JsonPrimitive(parts[3]);
                    if (!seen.contains(id)) seen.add(id);
                    return json(200, new JsonObject());
                }
            }
            return json(404, StubServer.message("No such announcement"));
        }
        return null;
    }

    private JsonArray seen(String userId) {
        return seen("notificationsSeen", userId);
    }

    private JsonArray seen(String key, String userId) {
        JsonObject all = server.data().getAsJsonObject(key);
        if (all == null) {
            all = new JsonObject();
            server.data().add(key, all);
        }
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }
}
