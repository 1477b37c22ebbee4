// Stand-in for the school's server (see StubServer): a session's objectives file, read, replaced
// by an upload (base64) or deleted.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.json;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * "objectiveFiles" holds one file per session (SessionId, FileName, Content when seeded), served
 * under files/objectives/; "objectivesStorage" holds the largest file allowed and each course's room.
 */
class ObjectivesArea implements StubServer.Area {
    private static final Pattern OBJECTIVES = Pattern.compile("/api/sessions/(\\d+)/objectives");

    private final StubServer server;

    ObjectivesArea(StubServer server) {
        this.server = server;
        for (JsonElement e : server.collection("objectiveFiles")) {
            JsonObject file = e.getAsJsonObject();
            server.files.put(path(file), string(file, "Content").getBytes(StandardCharsets.UTF_8));
            file.addProperty("Size", string(file, "Content").getBytes(StandardCharsets.UTF_8).length);
            file.remove("Content");
        }
    }

    private static String path(JsonObject file) {
        return "/files/objectives/" + string(file, "SessionId") + "/" + string(file, "FileName");
    }

    private long maxFileSize() {
        return server.data().getAsJsonObject("objectivesStorage").get("MaxFileSize").getAsLong();
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        Matcher m = OBJECTIVES.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject file = StubServer.find(server.collection("objectiveFiles"), "SessionId", m.group(1));
            JsonObject result = new JsonObject();
            result.addProperty("objectiveFileUri", file == null ? null : call.base + path(file).substring(1));
            result.addProperty("objectiveFileSize", file == null ? 0 : file.get("Size").getAsLong());
            result.addProperty("maxFileSize", maxFileSize());
            return json(200, result);
        }
        if (call.is("POST", "/api/sessions/objectives-file")) {
            JsonObject request = call.json().getAsJsonObject();
            String sessionId = string(request, "sessionId");
            if (StubServer.find(server.collection("sessions"), "Id", sessionId) == null) {
                return text(404, "No such session.");
            }
            JsonObject info = request.has("FileInfo") && request.get("FileInfo").isJsonObject()
                    ? request.getAsJsonObject("FileInfo") : new JsonObject();
            String content = string(info, "base64Content");
            String name = string(info, "fileName");
            if (!content.isEmpty() && (name.isEmpty() || name.contains("/"))) {
                return text(400, "A plain file name is required.");
            }
            byte[] bytes = Base64.getMimeDecoder().decode(content);
            if (bytes.length > maxFileSize()) {
                return text(400, "The file is larger than the largest file allowed.");
            }
            // the session's earlier file goes, an upload takes its place
            for (Iterator<JsonElement> it = server.collection("objectiveFiles").iterator(); it.hasNext(); ) {
                JsonObject old = it.next().getAsJsonObject();
                if (string(old, "SessionId").equals(sessionId)) {
                    server.files.remove(path(old));
                    it.remove();
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("MaxFileSize", maxFileSize());
            if (!content.isEmpty()) {
                JsonObject file = new JsonObject();
                file.addProperty("SessionId", sessionId);
                file.addProperty("FileName", name);
                file.addProperty("Size", bytes.length);
                server.collection("objectiveFiles").add(file);
                server.files.put(path(file), bytes);
                result.addProperty("ObjectiveFileName", name);
                result.addProperty("ObjectiveFileUri", call.base + path(file).substring(1));
            }
            return json(200, result);
        }
        return null;
    }
}
