// Stand-in for the school's server (see StubServer): a session's discussions, their replies and
// the reactions (reflections) on them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * A discussion is a material of its session (MaterialsArea's "materials", type "discussion") with
 * its details in "discussions" under the same Id. "discussionReplies" holds the replies (UserId is
 * the writer's school user id).
 */
class DiscussionsArea implements StubServer.Area {
    private static final Pattern DISCUSSION = Pattern.compile("/api/discussions/([^/]+)(/replies)?");

    private final StubServer server;

    DiscussionsArea(StubServer server) {
        this.server = server;
    }

    /** The signed-in user's school user id (the first school's). */
    private static String userId(StubServer.Call call) {
        return string(call.info.getAsJsonArray("UserRolesSchools").get(0).getAsJsonObject(), "UserId");
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (call.is("POST", "/api/discussions")) {
            return add(call, call.json().getAsJsonObject());
        }
        if (call.is("POST", "/api/discussions/delete")) {
            String id = string(call.json().getAsJsonObject(), "Id");
            JsonObject discussion = find(server.collection("discussions"), "Id", id);
            if (discussion == null) {
                return text(404, "No such discussion.");
            }
            server.collection("discussions").remove(discussion);
            server.collection("materials").remove(find(server.collection("materials"), "materialId", id));
            removeAll(server.collection("discussionReplies"), "DiscussionId", id);
            server.collection("wallReflections").asList().removeIf(r -> isReaction(r.getAsJsonObject(), id));
            return json(200, new JsonObject());
        }
        if (call.path.startsWith("/api/discussions/replies")) {
            return reply(call, call.json().getAsJsonObject());
        }
        Matcher m = DISCUSSION.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject discussion = find(server.collection("discussions"), "Id", m.group(1));
            if (discussion == null) {
                return text(404, "No such discussion.");
            }
            int count = Integer.parseInt(call.query.getOrDefault(m.group(2) == null ? "repliesCount" : "count", "10"));
            if (m.group(2) != null) {
                return json(200, replies(call, m.group(1), count));
            }
            JsonObject result = new JsonObject();
            JsonObject details = discussion.deepCopy();
            details.remove("SessionId");
            result.add("DiscussionDetails", details);
            result.add("Replies", replies(call, m.group(1), count));
            result.add("Reflection", reflection(call, m.group(1)));
            return json(200, result);
        }
        return null;
    }

    private StubServer.Reply add(StubServer.Call call, JsonObject request) {
        String sessionId = string(request, "SessionId");
        JsonObject session = find(server.collection("sessions"), "Id", sessionId);
        if (session == null) {
            return text(404, "No such session.");
        }
        if (string(request, "Title").trim().isEmpty()) {
            return text(400, "A title is required.");
        }
        String id = "m-" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject discussion = new JsonObject();
        discussion.addProperty("Id", id);
        discussion.addProperty("ContextId", string(session, "RoundId"));
        discussion.addProperty("SessionId", sessionId);
        for (String key : new String[]{"Title", "Description", "StartDate", "EndDate"}) {
            discussion.add(key, request.get(key));
        }
        discussion.addProperty("CreatedBy", Integer.parseInt(userId(call)));
        server.collection("discussions").add(discussion);
        JsonObject material = new JsonObject();
        material.add("SessionId", session.get("Id"));
        material.addProperty("materialId", id);
        material.add("title", request.get("Title"));
        material.addProperty("materialType", "discussion");
        material.addProperty("isActive", true);
        material.add("description", request.get("Description"));
        server.collection("materials").add(material);
        return json(200, new JsonObject());
    }

    private StubServer.Reply reply(StubServer.Call call, JsonObject request) {
        JsonArray replies = server.collection("discussionReplies");
        if (call.is("POST", "/api/discussions/replies")) {
            String discussionId = string(request, "DiscussionId");
            if (find(server.collection("discussions"), "Id", discussionId) == null) {
                return text(404, "No such discussion.");
            }
            if (string(request, "Body").trim().isEmpty()) {
                return text(400, "A reply needs a text.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("Id", "r-" + UUID.randomUUID().toString().substring(0, 8));
            reply.addProperty("DiscussionId", discussionId);
            reply.addProperty("Body", string(request, "Body"));
            reply.addProperty("UserId", userId(call));
            reply.add("UserFullName", call.info.getAsJsonObject("BasicProfileInfo").get("FullName"));
            reply.addProperty("Date", LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
            replies.add(reply);
            return json(200, shown(call, reply));
        }
        JsonObject reply = find(replies, "Id", string(request, "Id"));
        if (reply == null) {
            return text(404, "No such reply.");
        }
        JsonObject discussion = find(server.collection("discussions"), "Id", string(reply, "DiscussionId"));
        boolean owner = string(reply, "UserId").equals(userId(call));
        if (call.is("PUT", "/api/discussions/replies")) {
            if (!owner) {
                return text(403, "Only the writer can edit a reply.");
            }
            if (string(request, "Body").trim().isEmpty()) {
                return text(400, "A reply needs a text.");
            }
            reply.addProperty("Body", string(request, "Body"));
            reply.addProperty("IsEdited", true);
            return json(200, new JsonObject());
        }
        if (call.is("POST", "/api/discussions/replies/delete")) {
            // the writer, or the teacher who started the discussion
            if (!owner && !string(discussion, "CreatedBy").equals(userId(call))) {
                return text(403, "This reply can't be deleted by you.");
            }
            replies.remove(reply);
            return json(200, new JsonObject());
        }
        return null;
    }

    /** The discussion's replies, newest first, the first count of them, and their total. */
    private JsonObject replies(StubServer.Call call, String discussionId, int count) {
        JsonArray all = new JsonArray();
        JsonArray replies = server.collection("discussionReplies");
        for (int i = replies.size() - 1; i >= 0; i--) {
            JsonObject reply = replies.get(i).getAsJsonObject();
            if (string(reply, "DiscussionId").equals(discussionId)) {
                all.add(reply);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = 0; i < all.size() && i < count; i++) {
            page.add(shown(call, all.get(i).getAsJsonObject()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("TotalCount", all.size());
        result.add("Replies", page);
        return result;
    }

    private static JsonObject shown(StubServer.Call call, JsonObject reply) {
        JsonObject shown = reply.deepCopy();
        shown.addProperty("IsOwner", string(reply, "UserId").equals(userId(call)));
        shown.remove("UserId");
        return shown;
    }

    /**
     * The user's reaction, with the counts of both kinds. Reactions are sent as the wall's are
     * (WallArea keeps them in "wallReflections"); a discussion's have context type 3.
     */
    private JsonObject reflection(StubServer.Call call, String discussionId) {
        long me = call.info.getAsJsonObject("BasicProfileInfo").get("Id").getAsLong();
        int state = 0;
        int useful = 0;
        int extremely = 0;
        for (JsonElement e : server.collection("wallReflections")) {
            JsonObject r = e.getAsJsonObject();
            if (isReaction(r, discussionId)) {
                int s = r.get("State").getAsInt();
                useful += s == 1 ? 1 : 0;
                extremely += s == 2 ? 1 : 0;
                if (r.get("UserId").getAsLong() == me) {
                    state = s;
                }
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("Useful", useful);
        counts.addProperty("ExtremelyUseful", extremely);
        JsonObject result = new JsonObject();
        result.addProperty("ReflectionState", state);
        result.addProperty("ReflectionContextId", discussionId);
        result.add("reflectionsCount", counts);
        return result;
    }

    private static boolean isReaction(JsonObject r, String discussionId) {
        return string(r, "ContextId").equals(discussionId) && r.get("ContextTypeId").getAsInt() == 3;
    }

    private static void removeAll(JsonArray array, String key, String value) {
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            if (string(it.next().getAsJsonObject(), key).equals(value)) {
                it.remove();
            }
        }
    }
}
