// Stand-in for the school's server (see StubServer): a session's materials, its deactivation, the
// web page that adds a material, live lessons and the Zoom connection.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * Materials are kept in "materials" by SessionId; a material's "Content" is served at its "url"
 * (or "downloadUrl"), a path under this server. "liveLessons" holds the started lessons by
 * SessionId. The session itself is CoursesArea's, in "sessions".
 */
class MaterialsArea implements StubServer.Area {
    private static final Pattern SESSION = Pattern.compile("/api/sessions/(\\d+)/(materials|deactivate|live-lesson)");

    private final StubServer server;

    MaterialsArea(StubServer server) {
        this.server = server;
        for (JsonElement e : server.collection("materials")) {
            JsonObject material = e.getAsJsonObject();
            if (material.has("Content")) {
                String path = string(material, material.has("downloadUrl") ? "downloadUrl" : "url");
                server.files.put("/" + path, string(material, "Content").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        Matcher m = SESSION.matcher(call.path);
        if (m.matches()) {
            JsonObject session = find(server.collection("sessions"), "Id", m.group(1));
            if (session == null) {
                return text(404, "No such session.");
            }
            switch (call.method + " " + m.group(2)) {
                case "GET materials":
                    return json(200, materials(m.group(1), call.base));
                case "PUT deactivate":
                    session.addProperty("IsActive", false);
                    return json(200, new JsonObject());
                case "GET live-lesson":
                    return json(200, liveLesson(session, false, call.base));
                case "POST live-lesson":
                    return json(200, liveLesson(session, true, call.base));
                default:
                    return null;
            }
        }
        if (call.is("POST", "/api/redirection-url")) {
            JsonObject body = call.json().getAsJsonObject();
            StringBuilder page = new StringBuilder("<html><body><h3>" + string(body, "WebView") + "</h3>");
            for (JsonElement e : body.getAsJsonArray("UrlParameters")) {
                page.append("<p>").append(string(e.getAsJsonObject(), "Key")).append(": ")
                        .append(string(e.getAsJsonObject(), "Value")).append("</p>");
            }
            JsonObject result = new JsonObject();
            result.addProperty("Url", server.storeFile(call.base, string(body, "WebView") + ".html",
                    page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8)));
            return json(200, result);
        }
        return null;
    }

    private JsonArray materials(String sessionId, String base) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.collection("materials")) {
            JsonObject material = e.getAsJsonObject().deepCopy();
            if (string(material, "SessionId").equals(sessionId)) {
                material.remove("SessionId");
                material.remove("Content");
                for (String key : new String[]{"url", "downloadUrl"}) {
                    if (material.has(key)) {
                        material.addProperty(key, base + string(material, key));
                    }
                }
                result.add(material);
            }
        }
        return result;
    }

    /** The session's lesson, started now when start is set; its link is a page of this server. */
    private JsonObject liveLesson(JsonObject session, boolean start, String base) {
        JsonArray lessons = server.collection("liveLessons");
        JsonObject lesson = find(lessons, "SessionId", string(session, "Id"));
        if (lesson == null) {
            lesson = new JsonObject();
            lesson.add("SessionId", session.get("Id"));
            lesson.addProperty("IsStarted", false);
            lesson.add("Title", session.get("Title"));
            lesson.add("StartDate", session.get("Date"));
            if (start) {
                lessons.add(lesson);
            }
        }
        if (start && !lesson.get("IsStarted").getAsBoolean()) {
            lesson.addProperty("IsStarted", true);
            String page = "<html><body><h3>Live lesson: " + string(session, "Title") + "</h3></body></html>";
            lesson.addProperty("LectureUrl", server.storeFile(base, "live-" + string(session, "Id") + ".html",
                    page.getBytes(StandardCharsets.UTF_8)));
        }
        return lesson;
    }
}
