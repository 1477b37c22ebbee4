// Stand-in for the school's server (see StubServer): behaviour reasons and the behaviour records
// teachers give students.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            List<JsonObject> records = records(call, student);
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
        return null;
    }

    /** A student of the caller's school, by a key of its record, or null. */
    private JsonObject student(StubServer.Call call, String key, String value) {
        JsonObject student = find(server.collection("students"), key, value);
        return student == null || server.role(call.info, string(student, "SchoolId"), null, null) == null
                || !string(student, "SchoolId").equals(call.header("SchoolId")) ? null : student;
    }

    /** The student's records that the caller may see, newest first, with their reasons. */
    private List<JsonObject> records(StubServer.Call call, JsonObject student) {
        String userId = string(server.role(call.info, string(student, "SchoolId"), null, null), "UserId");
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : server.collection("behaviours")) {
            JsonObject record = e.getAsJsonObject();
            if (!string(record, "StudentId").equals(string(student, "Id"))
                    || record.get("IsPrivate").getAsBoolean() && !string(record, "CreatedByUserId").equals(userId)) {
                continue;
            }
            JsonObject reason = find(server.collection("behaviourReasons"), "ReasonId", string(record, "ReasonId"));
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
            records.add(0, shown);
        }
        records.sort((a, b) -> string(b, "CreationDate").compareTo(string(a, "CreationDate")));
        return records;
    }
}
