// Stand-in for the school's server (see StubServer): behaviour reasons and the behaviour records
// teachers give students.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;

/**
 * "behaviourReasons" holds the school's reasons ({ReasonId, SchoolId, Type: 1 positive or 2
 * negative, Level, ReasonText, IconURL}); "behaviours" the records ({Id, StudentId, ReasonId,
 * Note, IsPrivate, CreatedByUserId, CreatedBy, CreationDate}). A private record is seen by its
 * author only.
 */
class BehaviourArea implements StubServer.Area {
    private static final Pattern STUDENT_BEHAVIOURS = Pattern.compile("/api/students/(\\d+)/behaviours");

    private final StubServer server;

    BehaviourArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        Matcher m = STUDENT_BEHAVIOURS.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject student = student(call, "Id", m.group(1));
            if (student == null) {
                return json(404, message("No such student."));
            }
            List<JsonObject> records = records(server, call, student);
            int skip = Integer.parseInt(call.query.getOrDefault("skip", "0"));
            int take = Integer.parseInt(call.query.getOrDefault("take", String.valueOf(records.size())));
            JsonArray page = new JsonArray();
            for (int i = skip; i < records.size() && i < skip + take; i++) {
                page.add(records.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("Reasons", page);
            return json(200, result);
        }
        if (call.is("GET", "/api/behaviours/reasons")) {
            JsonArray levels = new JsonArray();
            for (JsonElement e : server.collection("behaviourReasons")) {
                JsonObject reason = e.getAsJsonObject();
                if (!string(reason, "SchoolId").equals(call.header("SchoolId")) || !string(reason, "Type").equals(call.query.get("type"))) {
                    continue;
                }
                JsonObject level = find(levels, "Level", string(reason, "Level"));
                if (level == null) {
                    level = new JsonObject();
                    level.add("Level", reason.get("Level"));
                    level.add("BehaviourReasons", new JsonArray());
                    levels.add(level);
                }
                JsonObject shown = new JsonObject();
                for (String key : new String[]{"ReasonId", "ReasonText", "IconURL"}) {
                    shown.add(key, reason.get(key));
                }
                level.getAsJsonArray("BehaviourReasons").add(shown);
            }
            JsonObject result = new JsonObject();
            result.add("BehaviourReasonsDetails", levels);
            return json(200, result);
        }
        if (call.is("POST", "/api/behaviours")) {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject reason = find(server.collection("behaviourReasons"), "ReasonId", string(request, "ReasonId"));
            if (reason == null || reason.get("Type").getAsInt() != (request.get("IsUp").getAsBoolean() ? 1 : 2)) {
                return json(400, message("Choose a reason of this kind."));
            }
            List<JsonObject> students = new ArrayList<>();
            for (String code : string(request, "StudentCodes").split(",")) {
                JsonObject student = code.isEmpty() ? null : student(call, "Code", code.trim());
                if (student == null) {
                    return json(400, message("Select students of this school."));
                }
                students.add(student);
            }
            String userId = string(server.role(call.info, call.header("SchoolId"), null, null), "UserId");
            JsonArray saved = new JsonArray();
            for (JsonObject student : students) {
                JsonObject record = new JsonObject();
                record.addProperty("Id", server.nextId("behaviours"));
                record.add("StudentId", student.get("Id"));
                record.add("ReasonId", reason.get("ReasonId"));
                record.addProperty("Note", string(request, "Note"));
                record.addProperty("IsPrivate", request.has("IsPrivate") && request.get("IsPrivate").getAsBoolean());
                record.addProperty("CreatedByUserId", Long.parseLong(userId));
                record.add("CreatedBy", call.info.getAsJsonObject("BasicProfileInfo").get("FullName"));
                record.addProperty("CreationDate", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                server.collection("behaviours").add(record);
                saved.add(shown(server, record, userId));
            }
            JsonObject result = new JsonObject();
            result.add("Reasons", saved);
            return json(200, result);
        }
        if (call.is("GET", "/api/behaviours")) {
            JsonObject student = student(call, "Code", call.query.getOrDefault("studentCode", ""));
            if (student == null) {
                return json(404, message("No such student."));
            }
            JsonArray records = new JsonArray();
            records(server, call, student).forEach(records::add);
            JsonObject result = new JsonObject();
            result.add("Reasons", records);
            return json(200, result);
        }
        return null;
    }

    /** Adds to a member of a course list the student's positive and negative records the caller sees. */
    static void addCounts(StubServer server, StubServer.Call call, JsonObject member) {
        JsonObject record = find(server.collection("students"), "Id", string(member, "UserId"));
        int ups = 0;
        int downs = 0;
        for (JsonObject shown : records(server, call, record)) {
            if (shown.get("IsUp").getAsBoolean()) {
                ups++;
            } else {
                downs++;
            }
        }
        member.addProperty("BehaviourTotalUps", ups);
        member.addProperty("BehaviourTotalDowns", downs);
    }

    /** A student of the caller's school, by a key of its record, or null. */
    private JsonObject student(StubServer.Call call, String key, String value) {
        JsonObject student = find(server.collection("students"), key, value);
        return student == null || server.role(call.info, string(student, "SchoolId"), null, null) == null
                || !string(student, "SchoolId").equals(call.header("SchoolId")) ? null : student;
    }

    /** The student's records that the caller may see, newest first, with their reasons. */
    private static List<JsonObject> records(StubServer server, StubServer.Call call, JsonObject student) {
        String userId = string(server.role(call.info, string(student, "SchoolId"), null, null), "UserId");
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : server.collection("behaviours")) {
            JsonObject record = e.getAsJsonObject();
            if (string(record, "StudentId").equals(string(student, "Id"))
                    && (!record.get("IsPrivate").getAsBoolean() || string(record, "CreatedByUserId").equals(userId))) {
                records.add(shown(server, record, userId));
            }
        }
        records.sort((a, b) -> string(b, "CreationDate").compareTo(string(a, "CreationDate")));
        return records;
    }

    /** A record as the app reads it, with its reason's text, icon, direction and level. */
    private static JsonObject shown(StubServer server, JsonObject record, String userId) {
        JsonObject reason = find(server.collection("behaviourReasons"), "ReasonId", string(record, "ReasonId"));
        JsonObject student = find(server.collection("students"), "Id", string(record, "StudentId"));
        JsonObject shown = new JsonObject();
        shown.add("BehaviourId", record.get("Id"));
        shown.add("BehaviourReasonId", record.get("ReasonId"));
        shown.add("ReasonText", reason.get("ReasonText"));
        shown.add("IconURL", reason.get("IconURL"));
        shown.addProperty("IsUp", reason.get("Type").getAsInt() == 1);
        shown.add("BehaviorLevel", reason.get("Level"));
        shown.add("StudentCode", student.get("Code"));
        for (String key : new String[]{"Note", "IsPrivate", "CreatedBy", "CreationDate"}) {
            shown.add(key, record.get(key));
        }
        shown.addProperty("CreatedByCurrentUser", string(record, "CreatedByUserId").equals(userId));
        return shown;
    }
}
