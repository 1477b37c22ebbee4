// Stand-in for the school's server (see StubServer): a round's students with their seats on the
// seating chart, and saving or resetting those seats.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;

/**
 * A round's students are its course's "StudentIds" (records in "students"). Seats are kept in
 * "seats", one per round and student ({RoundId, StudentId, X, Y}, in dp); a student with no seat
 * comes without a position and the app lays it out. Only a teacher of the course sees or moves
 * them.
 */
class MembersArea implements StubServer.Area {
    private static final Pattern MEMBERS = Pattern.compile("/api/rounds/(\\d+)/members");

    private final StubServer server;

    MembersArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        Matcher m = MEMBERS.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject course = course(call, m.group(1));
            if (course == null) {
                return json(404, message("No such course."));
            }
            JsonArray students = new JsonArray();
            for (JsonElement id : course.getAsJsonArray("StudentIds")) {
                JsonObject student = student(m.group(1), find(server.collection("students"), "Id", id.getAsString()));
                BehaviourArea.addCounts(server, call, student);
                students.add(student);
            }
            JsonObject result = new JsonObject();
            result.addProperty("NumberOfMembers", students.size());
            result.add("Students", students);
            return json(200, result);
        }
        if (call.is("POST", "/api/seats")) {
            JsonObject request = call.json().getAsJsonObject();
            String roundId = string(request, "RoundId");
            JsonObject course = course(call, roundId);
            if (course == null) {
                return json(404, message("No such course."));
            }
            JsonArray seats = server.collection("seats");
            if (request.has("IsReset") && request.get("IsReset").getAsBoolean()) {
                for (Iterator<JsonElement> it = seats.iterator(); it.hasNext(); ) {
                    if (string(it.next().getAsJsonObject(), "RoundId").equals(roundId)) {
                        it.remove();
                    }
                }
                return json(200, new JsonObject());
            }
            JsonArray positions = request.has("StudentsPositions") ? request.getAsJsonArray("StudentsPositions") : new JsonArray();
            for (JsonElement e : positions) {
                if (!course.getAsJsonArray("StudentIds").contains(e.getAsJsonObject().get("StudentId"))) {
                    return json(400, message("The student is not in this course."));
                }
            }
            for (JsonElement e : positions) {
                JsonObject position = e.getAsJsonObject();
                JsonObject seat = seat(roundId, string(position, "StudentId"));
                if (seat == null) {
                    seat = new JsonObject();
                    seat.addProperty("RoundId", Long.parseLong(roundId));
                    seat.add("StudentId", position.get("StudentId"));
                    seats.add(seat);
                }
                seat.add("X", position.get("XPosition"));
                seat.add("Y", position.get("YPosition"));
            }
            return json(200, new JsonObject());
        }
        return null;
    }

    /** The course of a round that the signed-in user teaches, or null. */
    private JsonObject course(StubServer.Call call, String roundId) {
        JsonObject role = server.role(call.info, call.header("SchoolId"), null, null);
        if (role == null) {
            return null;
        }
        for (JsonElement e : server.collection("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (find(course.getAsJsonArray("Rounds"), "Id", roundId) != null
                    && course.getAsJsonArray("TeacherUserIds").contains(role.get("UserId"))) {
                return course;
            }
        }
        return null;
    }

    private JsonObject seat(String roundId, String studentId) {
        for (JsonElement e : server.collection("seats")) {
            JsonObject seat = e.getAsJsonObject();
            if (string(seat, "RoundId").equals(roundId) && string(seat, "StudentId").equals(studentId)) {
                return seat;
            }
        }
        return null;
    }

    private JsonObject student(String roundId, JsonObject record) {
        JsonObject student = new JsonObject();
        student.add("UserId", record.get("Id"));
        student.add("FirstName", record.get("FirstName"));
        student.add("LastName", record.get("LastName"));
        student.addProperty("FullName", string(record, "FirstName") + " " + string(record, "LastName"));
        student.add("StudentCode", record.get("Code"));
        for (String key : new String[]{"Email", "Grade", "BirthDate"}) {
            if (record.has(key)) {
                student.add(key, record.get(key));
            }
        }
        JsonObject seat = seat(roundId, string(record, "Id"));
        student.addProperty("hasPosition", seat != null);
        if (seat != null) {
            student.add("SeatingChartXPosition", seat.get("X"));
            student.add("SeatingChartYPosition", seat.get("Y"));
        }
        return student;
    }
}
