// Stand-in for the school server's spaces API (part of StubServer): spaces, memberships, permissions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * The spaces of a school ("spaces": each with its "Members", user ids, and its "OwnerId"), the
 * space permissions of a role in a school ("spacePermissions"), and who reacted to which space
 * post ("spacePostReflections": PostId, ReflectionType, UserId). A user is a signed-in user's
 * BasicProfileInfo or a student of "students". Joining and leaving change "Members", so the
 * user's spaces and the search follow them.
 */
class SpacesArea implements StubServer.Area {

    private static final int SEARCH_PAGE_SIZE = 20;
    private final StubServer server;

    SpacesArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (!call.path.startsWith("/api/spaces")) {
            return null;
        }
        String schoolId = call.header("SchoolId");
        long me = call.info.getAsJsonObject("BasicProfileInfo").get("Id").getAsLong();
        if (call.is("GET", "/api/spaces/permissions")) {
            return json(200, permissions(schoolId, call.header("RoleId")));
        }
        if (call.is("GET", "/api/spaces")) {
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.collection("spaces")) {
                JsonObject space = e.getAsJsonObject();
                if (inSchool(space, schoolId) && (isMember(space, me) || isOwner(space, me))) {
                    mine.add(view(space, me));
                }
            }
            return json(200, mine);
        }
        if (call.is("GET", "/api/spaces/search")) {
            String keyword = call.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
            JsonArray found = new JsonArray();
            int skip = (page - 1) * SEARCH_PAGE_SIZE;
            for (JsonElement e : server.collection("spaces")) {
                JsonObject space = e.getAsJsonObject();
                if (inSchool(space, schoolId) && !isMember(space, me) && !isOwner(space, me)
                        && string(space, "Name").toLowerCase(Locale.ROOT).contains(keyword)
                        && skip-- <= 0 && found.size() < SEARCH_PAGE_SIZE) {
                    found.add(view(space, me));
                }
            }
            return json(200, found);
        }
        if (call.is("GET", "/api/spaces/posts/reflections/users")) {
            JsonArray users = new JsonArray();
            int count = Integer.parseInt(call.query.getOrDefault("count", "0"));
            for (JsonElement e : server.collection("spacePostReflections")) {
                JsonObject reflection = e.getAsJsonObject();
                if (string(reflection, "PostId").equals(call.query.get("postId"))
                        && string(reflection, "ReflectionType").equals(call.query.get("reflectionType"))
                        && (count <= 0 || users.size() < count)) {
                    users.add(userBasic(reflection.get("UserId").getAsLong()));
                }
            }
            return json(200, users);
        }

        String spaceId = call.method.equals("GET") ? call.query.get("spaceId")
                : string(call.json().getAsJsonObject(), "SpaceId");
        JsonObject space = find(server.collection("spaces"), "SpaceId", spaceId == null ? "" : spaceId);
        if (space == null || !inSchool(space, schoolId)) {
            return json(404, message("No such space."));
        }
        JsonArray members = space.getAsJsonArray("Members");
        if (call.is("GET", "/api/spaces/details")) {
            return json(200, view(space, me));
        }
        if (call.is("GET", "/api/spaces/members")) {
            JsonArray users = new JsonArray();
            for (JsonElement id : members) {
                JsonObject info = new JsonObject();
                info.add("UserBasic", userBasic(id.getAsLong()));
                users.add(info);
            }
            return json(200, users);
        }
        if (call.is("POST", "/api/spaces/join")) {
            if (isMember(space, me) || isOwner(space, me)) {
                return json(400, message("You are already a member of this space."));
            }
            members.add(me);
            return text(200, "");
        }
        if (call.is("POST", "/api/spaces/leave")) {
            if (!isMember(space, me) || isOwner(space, me) || !space.get("CanLeaveSpace").getAsBoolean()) {
                return json(400, message("You can't leave this space."));
            }
            for (int i = members.size() - 1; i >= 0; i--) {
                if (members.get(i).getAsLong() == me) {
                    members.remove(i);
                }
            }
            return text(200, "");
        }
        if (call.is("POST", "/api/spaces/submit")) {
            if (!isMember(space, me)) {
                return json(400, message("Only a member can submit the group's assessment."));
            }
            space.addProperty("SubmittedBy", me);
            return text(200, "");
        }
        return null;
    }

    /** The space as the app reads it, with the user's membership and the counts. */
    private JsonObject view(JsonObject space, long me) {
        JsonObject view = space.deepCopy();
        view.remove("Members");
        view.remove("OwnerId");
        view.addProperty("IsMember", isMember(space, me));
        view.addProperty("IsOwner", isOwner(space, me));
        view.addProperty("MembersCount", space.getAsJsonArray("Members").size());
        view.addProperty("CreatorName", string(userBasic(space.get("OwnerId").getAsLong()), "FullName"));
        return view;
    }

    /** The flags of SpacePermissions that the role has in the school; all false for another. */
    private JsonObject permissions(String schoolId, String roleId) {
        for (JsonElement e : server.collection("spacePermissions")) {
            JsonObject entry = e.getAsJsonObject();
            if (string(entry, "SchoolId").equals(schoolId) && string(entry, "RoleId").equals(roleId)) {
                JsonObject flags = new JsonObject();
                for (JsonElement name : entry.getAsJsonArray("Permissions")) {
                    flags.addProperty(name.getAsString(), true);
                }
                return flags;
            }
        }
        return new JsonObject();
    }

    private JsonObject userBasic(long id) {
        JsonObject user = new JsonObject();
        user.addProperty("UserId", String.valueOf(id));
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("Info").getAsJsonObject("BasicProfileInfo");
            if (profile.get("Id").getAsLong() == id) {
                user.add("FullName", profile.get("FullName"));
                user.add("Email", profile.get("Email"));
                user.add("RoleName", profile.get("Role"));
                return user;
            }
        }
        JsonObject student = find(server.collection("students"), "Id", String.valueOf(id));
        if (student != null) {
            user.addProperty("FullName", string(student, "FirstName") + " " + string(student, "LastName"));
            user.addProperty("RoleName", "Student");
        }
        return user;
    }

    private static boolean inSchool(JsonObject space, String schoolId) {
        return string(space, "SchoolId").equals(schoolId);
    }

    private static boolean isOwner(JsonObject space, long user) {
        return space.get("OwnerId").getAsLong() == user;
    }

    private static boolean isMember(JsonObject space, long user) {
        for (JsonElement id : space.getAsJsonArray("Members")) {
            if (id.getAsLong() == user) {
                return true;
            }
        }
        return false;
    }
}
