package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the school server's messaging calls: the member search that a chat starts from
 * (the school's members from "schoolMembers", found by name or email and role, a page at a time),
 * the roles to search by ("memberRoles"), and whether a chat partner can be reached in Teams.
 */
class MessagingArea implements StubServer.Area {
    private final StubServer server;

    MessagingArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (call.is("POST", "/api/members/search")) {
            return search(call, call.json().getAsJsonObject());
        }
        if (call.is("GET", "/api/members/roles")) {
            return StubServer.json(200, server.collection("memberRoles").deepCopy());
        }
        if (call.is("GET", "/api/chat/teams-enabled")) {
            JsonObject member = memberByEmail(call.header("SchoolId"), call.query.get("email"));
            JsonObject result = new JsonObject();
            result.addProperty("IsChatEnabled", member != null && member.has("TeamsChatEnabled")
                    && member.get("TeamsChatEnabled").getAsBoolean());
            return StubServer.json(200, result);
        }
        return null;
    }

    private StubServer.Reply search(StubServer.Call call, JsonObject request) {
        String school = call.header("SchoolId");
        String keyword = StubServer.string(request, "Keyword").toLowerCase(Locale.ROOT);
        String role = StubServer.string(request, "RoleId");
        boolean parents = request.has("IncludeParents") && request.get("IncludeParents").getAsBoolean();
        int skip = request.has("Skip") ? Math.max(0, request.get("Skip").getAsInt()) : 0;
        int take = request.has("Take") ? Math.max(1, request.get("Take").getAsInt()) : 20;
        String me = StubServer.string(call.info.getAsJsonObject("BasicProfileInfo"), "Email");

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.collection("schoolMembers")) {
            JsonObject m = e.getAsJsonObject();
            String name = StubServer.string(m, "FirstName") + " " + StubServer.string(m, "LastName");
            boolean isParent = m.has("IsParent") && m.get("IsParent").getAsBoolean();
            if (!StubServer.string(m, "SchoolId").equals(school) || (isParent && !parents)
                    || (!role.isEmpty() && !StubServer.string(m, "RoleId").equals(role))
                    || !(name + " " + StubServer.string(m, "Email")).toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            JsonObject member = m.deepCopy();
            member.addProperty("FullName", name);
            member.addProperty("IsCurrentUser", StubServer.string(m, "Email").equalsIgnoreCase(me));
            found.add(member);
        }
        found.sort(Comparator.comparing(m -> StubServer.string(m, "FullName")));
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(found.size(), skip + take); i++) {
            page.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("Members", page);
        result.addProperty("ShowMore", skip + take < found.size());
        return StubServer.json(200, result);
    }

    private JsonObject memberByEmail(String school, String email) {
        for (JsonElement e : server.collection("schoolMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (StubServer.string(m, "SchoolId").equals(school) && StubServer.string(m, "Email").equalsIgnoreCase(email == null ? "" : email.trim())) {
                return m;
            }
        }
        return null;
    }
}
