// Stand-in for the school's server (see StubServer) and for the web tools its pages reach: the
// Zoom connection (the sign-in redirect page, Zoom's authorize page and its OAuth redirect) and
// the LTI tool that an Office Mix material is launched in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * A user's Zoom connection is "ZoomConnected" on the user's record (ProfileArea's disconnect
 * clears it). A launch of a material's LTI tool is signed once: the signature handed out for a
 * nonce is the one the tool accepts, for that nonce only.
 */
class WebToolsArea implements StubServer.Area {
    private final StubServer server;
    /** Zoom authorize states handed out, with the user each connects. */
    private final Map<String, JsonObject> zoomStates = new HashMap<>();
    /** LTI launches handed out by nonce: the signature and the material. */
    private final Map<String, String[]> launches = new HashMap<>();

    WebToolsArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (call.is("GET", "/api/zoom/authenticate")) {
            JsonObject result = new JsonObject();
            if (!call.user.has("ZoomConnected") || !call.user.get("ZoomConnected").getAsBoolean()) {
                String state = UUID.randomUUID().toString();
                zoomStates.put(state, call.user);
                result.addProperty("data", call.base + "auth/Zoom/Authorize?state=" + state);
            }
            return json(200, result);
        }
        if (call.method.equals("GET") && call.path.startsWith("/api/office-mix/")) {
            String id = call.path.substring("/api/office-mix/".length());
            JsonObject material = find(server.collection("materials"), "materialId", id);
            if (material == null) {
                return text(404, "No such material.");
            }
            String nonce = UUID.randomUUID().toString();
            String signature = UUID.randomUUID().toString();
            launches.put(nonce, new String[]{signature, id});
            JsonObject profile = call.info.getAsJsonObject("BasicProfileInfo");
            JsonArray fields = new JsonArray();
            field(fields, "lti_message_type", "basic-lti-launch-request");
            field(fields, "lti_version", "LTI-1p0");
            field(fields, "resource_link_id", id);
            field(fields, "resource_link_title", string(material, "title"));
            field(fields, "user_id", string(profile, "Id"));
            field(fields, "lis_person_name_full", string(profile, "FullName"));
            field(fields, "roles", "Instructor");
            field(fields, "oauth_nonce", nonce);
            field(fields, "oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            JsonObject request = new JsonObject();
            request.addProperty("Action", call.base + "lti/launch");
            request.addProperty("Signature", signature);
            request.add("Fields", fields);
            return json(200, request);
        }
        return null;
    }

    private static void field(JsonArray fields, String key, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("Key", key);
        field.addProperty("Value", value);
        fields.add(field);
    }

    /** Pages a web view opens without the app's header; user is the one of a "token" in the address. */
    StubServer.Reply page(String method, String path, Map<String, String> query, String body,
                          String base, JsonObject user) {
        if (method.equals("GET") && path.equals("/auth/Account/PreAppWebRedirection")) {
            if (user == null) {
                return new StubServer.Reply(401, "text/html", "<html><body>Sign in again.</body></html>");
            }
            return redirect(query.get("localUrl"));
        }
        if (method.equals("GET") && path.equals("/auth/Zoom/Authorize")) {
            JsonObject connecting = zoomStates.remove(query.getOrDefault("state", ""));
            if (connecting == null) {
                return new StubServer.Reply(400, "text/html", "<html><body>This Zoom request has expired.</body></html>");
            }
            connecting.addProperty("ZoomConnected", true);
            return redirect(base + "auth/Zoom/OAuthRedirect?code=" + UUID.randomUUID());
        }
        if (method.equals("GET") && path.equals("/auth/Zoom/OAuthRedirect")) {
            return new StubServer.Reply(200, "text/html", "<html><body>Zoom is connected.</body></html>");
        }
        if (method.equals("POST") && path.equals("/lti/launch")) {
            Map<String, String> form = StubServer.params(body);
            String[] launch = launches.remove(form.getOrDefault("oauth_nonce", ""));
            if (launch == null || !launch[0].equals(form.get("oauth_signature"))) {
                return new StubServer.Reply(401, "text/html", "<html><body>The launch is not signed.</body></html>");
            }
            return new StubServer.Reply(200, "text/html", "<html><body><h3>" + form.get("resource_link_title")
                    + "</h3><p>Opened for " + form.get("lis_person_name_full") + " (" + form.get("roles")
                    + ")</p></body></html>");
        }
        return text(404, "No such page: " + method + " " + path);
    }

    private static StubServer.Reply redirect(String location) {
        StubServer.Reply reply = new StubServer.Reply(302, "text/plain", "");
        reply.location = location;
        return reply;
    }
}
