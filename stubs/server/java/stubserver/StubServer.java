// Stand-in for the school's server (see the class comment): the API behind RestClient, in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the school's server (the API behind RestClient and its sign-in pages), which
 * can't be had. State lives in memory, seeded from stub-server-data.json (a school, its roles and
 * permissions, users, courses, students): sign-in hands out a token, every other call needs it
 * ("Authorization: Bearer token", else 401), and what a call writes, later reads return.
 * Paths are those of domain.controllers.Apis plus auth/external/{provider} for external sign-in.
 * The start, account and chat-file calls are answered here; each other part of the API is an
 * {@link Area} in this package, registered in {@link #areas}.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8765;
    private static final String DATA_FILE = "stub-server-data.json";

    private static final Gson gson = new Gson();
    private final JsonObject data;
    /** The parts of the API beyond the start and account calls, asked in turn after sign-in. */
    private final List<Area> areas = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final SisAttendanceArea sisAttendance = new SisAttendanceArea(this);
    private final WebToolsArea webTools = new WebToolsArea(this);
    private HttpServer server;
    private ExecutorService executor;

    /** Seeds from stub-server-data.json on the class path, else from stubs/server/data. */
    public StubServer() throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs/server/data", DATA_FILE));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        registerAreas();
    }

    public StubServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        registerAreas();
    }

    private void registerAreas() {
        areas.add(new CoursesArea(this));
        areas.add(new AttachmentsArea(this));
        areas.add(new SpaceContentArea(this));
        areas.add(new SpacePostsArea(this));
        areas.add(new SpacesArea(this));
        areas.add(new SurveysArea(this));
        areas.add(new CalendarArea(this));
        areas.add(new ProfileArea(this));
        areas.add(new WallArea(this));
        areas.add(new MaterialsArea(this));
        areas.add(new MembersArea(this));
        areas.add(new GradebookArea(this));
        areas.add(new MessagingArea(this));
        areas.add(new NewsfeedArea(this));
        areas.add(webTools);
        areas.add(new ObjectivesArea(this));
        areas.add(new DiscussionsArea(this));
        areas.add(new BehaviourArea(this));
        areas.add(new BadgesArea(this));
        areas.add(new AttendanceArea(this));
        areas.add(new AssessmentsArea(this));
        areas.add(new SpacePhotosArea(this));
    }

    /** The seeded state, changed in place by the calls. */
    JsonObject data() {
        return data;
    }

    /** A top-level array of the data, made empty when the seed has none. */
    public JsonArray collection(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** One more than the highest "Id" in the collection (at least 1). */
    long nextId(String name) {
        long max = 0;
        for (JsonElement e : collection(name)) {
            JsonElement id = e.getAsJsonObject().get("Id");
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, id.getAsLong());
            }
        }
        return max + 1;
    }

    /** Keeps an uploaded file and returns the URL that serves it. */
    String storeFile(String base, String name, byte[] content) {
        String filePath = "/files/" + UUID.randomUUID() + "/" + name;
        files.put(filePath, content);
        return base + filePath.substring(1);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. Returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer stub = args.length > 1 ? new StubServer(Path.of(args[1])) : new StubServer();
        System.out.println("Stub server on http://127.0.0.1:" + stub.start(port) + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Reply reply;
            synchronized (this) {
                reply = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath());
            }
            send(ex, reply);
        } catch (RuntimeException e) {
            send(ex, new Reply(400, "text/plain", "Bad request: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, String method, String path) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> query = params(ex.getRequestURI().getRawQuery());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";

        // The school information system's attendance API signs in on its own.
        if (path.startsWith("/Integration/")) {
            return sisAttendance.route(method, path.substring("/Integration/".length()), query, raw,
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"), base);
        }

        // Open calls: configuration, sign-in, password reset, external sign-in pages.
        if (method.equals("GET") && path.equals("/api/configurations")) {
            JsonObject config = data.getAsJsonObject("configurations").deepCopy();
            config.addProperty("AuthIssuerUrl", base + "auth/");
            // The app asks before sign-in, so SIS integration mode is the whole deployment's: a setting of the server.
            if (Boolean.getBoolean("stub.sisIntegrationMode")) config.addProperty("IsSISIntegrationModeEnabled", true);
            return json(200, config);
        }
        if (method.equals("POST") && path.equals("/api/token")) {
            return token(params(body));
        }
        if (method.equals("POST") && path.equals("/api/account/forget-password")) {
            return forgetPassword(JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("GET") && path.startsWith("/files/")) {
            return files.containsKey(path) ? new Reply(200, "application/octet-stream", files.get(path))
                    : text(404, "No such file: " + path);
        }
        if (path.startsWith("/auth/external/")) {
            return externalSignIn(method, path.substring("/auth/external/".length()), params(body), base);
        }

        // Pages a web view opens without the app's header: Zoom's sign-in and the LTI tool.
        if (path.startsWith("/auth/Account/") || path.startsWith("/auth/Zoom/") || path.startsWith("/lti/")) {
            return webTools.page(method, path, query, body, base, signedInUser("Bearer " + query.get("token")));
        }
        // The SIS pages a web view opens with the cookie the pages call gave.
        if (method.equals("GET") && path.startsWith("/sis/pages/")) {
            return AttendanceArea.page(this, path, query, ex.getRequestHeaders().getFirst("Cookie"));
        }
        JsonObject user = signedInUser(ex.getRequestHeaders().getFirst("Authorization"));
        if (user == null) {
            return json(401, message("Authorization has been denied for this request."));
        }
        JsonObject info = user.getAsJsonObject("Info");
        String schoolHeader = ex.getRequestHeaders().getFirst("SchoolId");

        Call call = new Call(method, path, query, body, base, ex, user);
        for (Area area : areas) {
            Reply reply = area.route(call);
            if (reply != null) {
                return reply;
            }
        }
        if (method.equals("GET") && path.equals("/api/users/me")) {
            return json(200, userInfo(user, null));
        }
        if (method.equals("GET") && path.equals("/api/users/me/school")) {
            return json(200, userInfo(user, schoolHeader));
        }
        if (method.equals("GET") && path.equals("/api/schools/is-member")) {
            JsonObject result = new JsonObject();
            result.addProperty("IsSchoolMember", role(info, query.get("schoolId"), query.get("userId"), null) != null);
            return json(200, result);
        }
        if (method.equals("GET") && path.equals("/api/permissions")) {
            return json(200, permissions(info, query.get("contextType"), query.get("contextId"),
                    ex.getRequestHeaders().getFirst("RoleId")));
        }
        if (method.equals("PUT") && path.equals("/api/users/me/profile")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String first = string(request, "FirstName").trim();
            String last = string(request, "LastName").trim();
            if (first.isEmpty() || last.isEmpty()) {
                return text(400, "First and last name are required.");
            }
            JsonObject profile = info.getAsJsonObject("BasicProfileInfo");
            profile.addProperty("FirstName", first);
            profile.addProperty("LastName", last);
            profile.addProperty("FullName", first + " " + last);
            return text(200, "");
        }
        if (method.equals("PUT") && path.equals("/api/users/me/privacy-policy")) {
            boolean accepted = JsonParser.parseString(body).getAsBoolean();
            info.addProperty("PrivacyPolicyStatus", accepted);
            info.addProperty("PrivacyPolicyDate", Instant.now().toString());
            return json(200, JsonParser.parseString("true"));
        }
        if (method.equals("POST") && path.equals("/api/users/reactivate")) {
            String email = query.getOrDefault("email", "");
            if (!email.equalsIgnoreCase(string(info.getAsJsonObject("BasicProfileInfo"), "Email"))) {
                return text(400, "This email does not belong to the signed-in account.");
            }
            // Reactivated: the privacy policy is asked again at the next sign-in.
            info.add("PrivacyPolicyStatus", JsonNull.INSTANCE);
            return text(200, "");
        }
        if (method.equals("POST") && path.equals("/api/chat/files")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String name = string(request, "fileName");
            byte[] content = java.util.Base64.getMimeDecoder().decode(string(request, "base64Content"));
            if (name.isEmpty() || name.contains("/")) {
                return text(400, "A plain file name is required.");
            }
            JsonObject result = new JsonObject();
            result.addProperty("url", storeFile(base, name, content));
            return json(200, result);
        }
        if (method.equals("POST") && path.equals("/api/notifications/register")) {
            String deviceId = query.get("deviceId");
            if (deviceId == null || deviceId.isEmpty() || query.get("token") == null) {
                return text(400, "A device id and a token are required.");
            }
            JsonObject devices = user.has("PushDevices") ? user.getAsJsonObject("PushDevices") : new JsonObject();
            devices.addProperty(deviceId, query.get("token"));
            user.add("PushDevices", devices);
            return text(200, "");
        }
        return text(404, "No such endpoint: " + method + " " + path);
    }

    private Reply token(Map<String, String> form) {
        JsonObject user = userByEmail(form.get("username"));
        if (!"password".equals(form.get("grant_type")) || user == null
                || !string(user, "Password").equals(form.get("password"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "The email or password is incorrect.");
            return json(400, error);
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", newToken(user));
        token.addProperty("token_type", "bearer");
        return json(200, token);
    }

    private Reply forgetPassword(JsonObject request) {
        JsonObject user = userByEmail(string(request, "Email"));
        JsonObject result = new JsonObject();
        JsonArray errors = new JsonArray();
        if (user == null) {
            errors.add("No account uses this email.");
        } else {
            // Stands in for the reset mail: counted on the user.
            int sent = user.has("PasswordResetMails") ? user.get("PasswordResetMails").getAsInt() : 0;
            user.addProperty("PasswordResetMails", sent + 1);
        }
        result.addProperty("Succeeded", user != null);
        result.add("Errors", errors);
        return json(200, result);
    }

    /** GET shows a sign-in form; POST checks it and redirects with the token in the URL. */
    private Reply externalSignIn(String method, String provider, Map<String, String> form, String base) {
        if (provider.equals("done")) {
            return new Reply(200, "text/html", "<html><body>Signed in.</body></html>");
        }
        String error = "";
        if (method.equals("POST")) {
            JsonObject user = userByEmail(form.get("email"));
            if (user != null && string(user, "Password").equals(form.get("password"))) {
                Reply reply = new Reply(302, "text/plain", "");
                reply.location = base + "auth/external/done?access_token="
                        + URLEncoder.encode(newToken(user), StandardCharsets.UTF_8) + "&token_type=bearer";
                return reply;
            }
            error = "<p>The email or password is incorrect.</p>";
        }
        return new Reply(200, "text/html", "<html><body><h3>Sign in with " + provider + "</h3>" + error
                + "<form method=\"post\"><input name=\"email\" type=\"email\"/>"
                + "<input name=\"password\" type=\"password\"/><button type=\"submit\">Sign in</button>"
                + "</form></body></html>");
    }

    private String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private JsonObject signedInUser(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(authorization.substring("Bearer ".length()).trim());
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("Info").getAsJsonObject("BasicProfileInfo");
            if (string(profile, "Email").equalsIgnoreCase(email == null ? "" : email.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's info with the features, organization and term of a school (default: the first). */
    private JsonObject userInfo(JsonObject user, String schoolId) {
        JsonObject info = user.getAsJsonObject("Info").deepCopy();
        JsonArray roles = info.getAsJsonArray("UserRolesSchools");
        if (schoolId == null && roles != null && roles.size() > 0) {
            schoolId = string(roles.get(0).getAsJsonObject(), "SchoolId");
        }
        JsonObject school = find(data.getAsJsonArray("schools"), "Id", schoolId);
        if (school != null && role(info, schoolId, null, null) != null) {
            for (Map.Entry<String, JsonElement> feature : school.getAsJsonObject("Features").entrySet()) {
                info.add(feature.getKey(), feature.getValue().deepCopy());
            }
            info.add("OrganizationId", school.get("OrganizationId"));
            info.add("CurrentTermInfo", school.get("CurrentTermInfo").deepCopy());
        }
        return info;
    }

    /** The permissions of the user's role in a school; none outside the user's schools. */
    private JsonArray permissions(JsonObject info, String contextType, String schoolId, String roleId) {
        JsonObject role = "School".equals(contextType) ? role(info, schoolId, null, roleId) : null;
        if (role == null) {
            return new JsonArray();
        }
        JsonObject roleData = find(data.getAsJsonArray("roles"), "Id", string(role, "RoleId"));
        return roleData == null ? new JsonArray() : roleData.getAsJsonArray("Permissions").deepCopy();
    }

    /** The user's role entry in a school, optionally with a given school user id or role id. */
    JsonObject role(JsonObject info, String schoolId, String userId, String roleId) {
        JsonArray roles = info.getAsJsonArray("UserRolesSchools");
        for (int i = 0; roles != null && i < roles.size(); i++) {
            JsonObject role = roles.get(i).getAsJsonObject();
            if (string(role, "SchoolId").equals(schoolId)
                    && (userId == null || string(role, "UserId").equals(userId))
                    && (roleId == null || string(role, "RoleId").equals(roleId))) {
                return role;
            }
        }
        return null;
    }

    /** A user's or a student's full name, or "" for an unknown id. */
    String fullName(long id) {
        for (JsonElement e : data().getAsJsonArray("users")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("Info").getAsJsonObject("BasicProfileInfo");
            if (profile.get("Id").getAsLong() == id) {
                return string(profile, "FullName");
            }
        }
        JsonObject student = find(collection("students"), "Id", String.valueOf(id));
        return student == null ? "" : string(student, "FirstName") + " " + string(student, "LastName");
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (string(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Message", text);
        return message;
    }

    static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json", gson.toJson(body));
    }

    static Reply text(int code, String body) {
        return new Reply(code, "text/plain", body);
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.body;
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) {
            ex.getResponseHeaders().set("Location", reply.location);
        }
        ex.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static class Reply {
        final int code;
        final String type;
        final byte[] body;
        String location;

        Reply(int code, String type, String body) {
            this(code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** A signed-in call as an area sees it. */
    static class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        /** This server's own URL, ending in "/". */
        final String base;
        final HttpExchange exchange;
        /** The signed-in user's record, and its "Info". */
        final JsonObject user;
        final JsonObject info;

        Call(String method, String path, Map<String, String> query, String body, String base,
             HttpExchange exchange, JsonObject user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.base = base;
            this.exchange = exchange;
            this.user = user;
            this.info = user.getAsJsonObject("Info");
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            return JsonParser.parseString(body);
        }
    }

    /** A part of the API: answers the calls it knows, null for the others. */
    interface Area {
        Reply route(Call call) throws IOException;
    }
}
