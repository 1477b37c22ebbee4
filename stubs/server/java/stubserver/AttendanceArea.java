// Stand-in for the school's server (see StubServer): attendance by course session (statuses,
// records, saving) and the school information system's (SIS) attendance and pages of a course.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;

/**
 * A round's statuses are its "AttendanceStatus" list (in "courses"). Records are kept in
 * "attendanceRecords", one per round, session and student ({RoundId, SessionId, UserId,
 * AttendanceStatusId, Note}); a student with no record in a session has the status "Not taken".
 * Only sessions that took place (dated, not in the future) take attendance. SIS records are in
 * "sisCourseAttendance" ({RoundId, LectureId, Date, StudentId, AttendanceStatusId (the status's
 * OriginalId), Note, Execuse}); a period is listed for a date when it has records. The SIS pages'
 * addresses (sis/pages/<round>/<page>) come with a fresh cookie (kept in "sisPageCookies"); a page
 * opens with that cookie only, in the font and colours its address asks for.
 */
class AttendanceArea implements StubServer.Area {
    private static final Pattern ROUND = Pattern.compile("/api/rounds/(\\d+)/attendance(/statuses|/students/(\\d+)(/sessions|/per-session)?)?");
    private static final Pattern SIS = Pattern.compile("/api/sis/rounds/(\\d+)/pages");
    private static final String[] BEHAVIOUR_KINDS = {"exemplary", "offensive", "scoring"};

    private final StubServer server;

    AttendanceArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        Matcher m = ROUND.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject round = round(call, m.group(1));
            if (round == null) {
                return json(404, message("No such course."));
            }
            if ("/statuses".equals(m.group(2))) {
                return json(200, round.getAsJsonArray("AttendanceStatus").deepCopy());
            }
            if (m.group(3) == null) {
                return json(200, sessionAttendance(m.group(1), round, call.query.get("sessionId")));
            }
            if (!course(m.group(1)).getAsJsonArray("StudentIds").contains(new com.google.gson.JsonPrimitive(Long.parseLong(m.group(3))))) {
                return json(404, message("The student is not in this course."));
            }
            if ("/sessions".equals(m.group(4))) {
                JsonObject sessions = new JsonObject();
                sessions.add("Sessions", takenSessions(m.group(1)));
                sessions.add("IsEnbleTakeAttendance", round.get("IsEnableTakeAttendance"));
                return json(200, sessions);
            }
            if ("/per-session".equals(m.group(4))) {
                return json(200, perSession(m.group(1), round, m.group(3)));
            }
            return json(200, studentAttendance(m.group(1), round, m.group(3)));
        }
        if (call.is("POST", "/api/attendance") || call.is("POST", "/api/attendance/student")) {
            JsonObject request = call.json().getAsJsonObject();
            String roundId = string(request, "CourseId");
            JsonObject round = round(call, roundId);
            if (round == null) {
                return json(404, message("No such course."));
            }
            JsonArray items = new JsonArray();
            if (request.has("UsersAttendance")) {
                items = request.getAsJsonArray("UsersAttendance");
            } else if (request.has("UserAttendance")) {
                items.add(request.get("UserAttendance"));
            }
            String sessionId = string(request, "SessionId");
            if (find(takenSessions(roundId), "Id", sessionId) == null) {
                return json(400, message("The session takes no attendance."));
            }
            if (items.size() == 0) {
                return json(400, message("No student's attendance given."));
            }
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (!course(roundId).getAsJsonArray("StudentIds").contains(item.get("UserId"))) {
                    return json(400, message("The student is not in this course."));
                }
                if (find(round.getAsJsonArray("AttendanceStatus"), "Id", string(item, "AttendanceStatusId")) == null) {
                    return json(400, message("No such attendance status."));
                }
            }
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject record = record(roundId, sessionId, string(item, "UserId"));
                if (record == null) {
                    record = new JsonObject();
                    record.addProperty("Id", server.nextId("attendanceRecords"));
                    record.addProperty("RoundId", Long.parseLong(roundId));
                    record.addProperty("SessionId", sessionId);
                    record.add("UserId", item.get("UserId"));
                    server.collection("attendanceRecords").add(record);
                }
                record.add("AttendanceStatusId", item.get("AttendanceStatusId"));
                record.addProperty("Note", string(item, "Note"));
            }
            if (call.path.endsWith("/student")) {
                return json(200, studentAttendance(roundId, round, string(items.get(0).getAsJsonObject(), "UserId")));
            }
            return json(200, new JsonObject());
        }
        m = SIS.matcher(call.path);
        boolean sis = call.is("GET", "/api/sis/attendance") || call.is("GET", "/api/sis/attendance/history");
        if (call.method.equals("GET") && (m.matches() || sis)) {
            String roundId = sis ? String.valueOf(call.query.get("roundId")) : m.group(1);
            JsonObject round = round(call, roundId);
            if (round == null) {
                return json(404, message("No such course."));
            }
            if (!sis) {
                return json(200, pages(call, roundId, call.query.get("behaviourType")));
            }
            if (call.path.endsWith("/attendance")) {
                return json(200, periods(roundId, round, call.query.get("date")));
            }
            return history(call, roundId, round, call.query.get("studentId"));
        }
        return null;
    }

    /** The round of a course that the signed-in user teaches, or null. */
    private JsonObject round(StubServer.Call call, String roundId) {
        JsonObject role = server.role(call.info, call.header("SchoolId"), null, null);
        JsonObject course = course(roundId);
        if (role == null || course == null || !course.getAsJsonArray("TeacherUserIds").contains(role.get("UserId"))) {
            return null;
        }
        return find(course.getAsJsonArray("Rounds"), "Id", roundId);
    }

    private JsonObject course(String roundId) {
        for (JsonElement e : server.collection("courses")) {
            if (find(e.getAsJsonObject().getAsJsonArray("Rounds"), "Id", roundId) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The round's sessions that took place: dated and not after today. */
    private JsonArray takenSessions(String roundId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.collection("sessions")) {
            JsonObject session = e.getAsJsonObject();
            String date = string(session, "Date");
            if (string(session, "RoundId").equals(roundId) && !date.isEmpty()
                    && !LocalDateTime.parse(date).toLocalDate().isAfter(LocalDate.now())) {
                JsonObject copy = session.deepCopy();
                copy.addProperty("Duration", date.isEmpty() ? 0 : Integer.parseInt(string(session, "Duration")));
                copy.remove("Folders");
                result.add(copy);
            }
        }
        return result;
    }

    private JsonObject record(String roundId, String sessionId, String userId) {
        for (JsonElement e : server.collection("attendanceRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (string(record, "RoundId").equals(roundId) && string(record, "SessionId").equals(sessionId)
                    && string(record, "UserId").equals(userId)) {
                return record;
            }
        }
        return null;
    }

    /** The record's status, or "Not taken". */
    private JsonObject status(JsonObject round, JsonObject record) {
        JsonObject status = record == null ? null : find(round.getAsJsonArray("AttendanceStatus"), "Id", string(record, "AttendanceStatusId"));
        if (status == null) {
            status = new JsonObject();
            status.addProperty("Id", "0");
            status.addProperty("OriginalId", "");
            status.addProperty("DisplayName", "Not taken");
            status.addProperty("ColorId", 0);
        }
        return status.deepCopy();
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

    /** One row per student and counts per status, in the shape of the given items. */
    private JsonObject list(JsonArray items, JsonObject round) {
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject status = e.getAsJsonObject().getAsJsonObject("AttendanceStatus");
            JsonObject count = counts.computeIfAbsent(string(status, "Id"), id -> {
                JsonObject c = new JsonObject();
                c.addProperty("StatusId", id);
                c.add("StatusName", status.get("DisplayName"));
                c.add("StatusColor", status.get("ColorId"));
                c.addProperty("NumberOfStudents", 0);
                c.add("AttendanceSessions", new JsonArray());
                return c;
            });
            count.addProperty("NumberOfStudents", count.get("NumberOfStudents").getAsInt() + 1);
            if (e.getAsJsonObject().has("Session")) {
                count.getAsJsonArray("AttendanceSessions").add(e.getAsJsonObject().remove("Session"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("StudentAttendances", items);
        JsonArray statuses = new JsonArray();
        counts.values().forEach(statuses::add);
        result.add("StudentsStatus", statuses);
        return result;
    }

    private JsonObject item(String roundId, JsonObject round, String sessionId, String studentId) {
        JsonObject student = find(server.collection("students"), "Id", studentId);
        JsonObject record = record(roundId, sessionId, studentId);
        JsonObject info = new JsonObject();
        info.add("UserId", student.get("Id"));
        info.addProperty("UserDisplayName", string(student, "FirstName") + " " + string(student, "LastName"));
        info.addProperty("Email", string(student, "Email"));
        JsonObject seat = seat(roundId, studentId);
        if (seat != null) {
            info.add("SeatingChartXPosition", seat.get("X"));
            info.add("SeatingChartYPosition", seat.get("Y"));
        }
        JsonObject item = new JsonObject();
        item.addProperty("Id", record == null ? "" : string(record, "Id"));
        item.add("UserId", student.get("Id"));
        item.addProperty("ContextId", sessionId);
        item.addProperty("ContextTypeId", 1);
        JsonObject status = status(round, record);
        item.add("AttendanceStatusId", status.get("Id"));
        item.add("AttendanceStatus", status);
        item.addProperty("Note", record == null ? "" : string(record, "Note"));
        item.add("UserInformation", info);
        return item;
    }

    private JsonObject sessionAttendance(String roundId, JsonObject round, String sessionId) {
        JsonArray items = new JsonArray();
        if (sessionId != null && find(takenSessions(roundId), "Id", sessionId) != null) {
            for (JsonElement id : course(roundId).getAsJsonArray("StudentIds")) {
                items.add(item(roundId, round, sessionId, id.getAsString()));
            }
        }
        return list(items, round);
    }

    private JsonObject studentAttendance(String roundId, JsonObject round, String studentId) {
        JsonArray items = new JsonArray();
        for (JsonElement e : takenSessions(roundId)) {
            JsonObject item = item(roundId, round, string(e.getAsJsonObject(), "Id"), studentId);
            item.add("Session", e);
            items.add(item);
        }
        return list(items, round);
    }

    private JsonObject perSession(String roundId, JsonObject round, String studentId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : takenSessions(roundId)) {
            JsonObject session = e.getAsJsonObject();
            JsonObject record = record(roundId, string(session, "Id"), studentId);
            if (record == null) {
                continue;
            }
            JsonObject status = status(round, record);
            JsonObject attendance = new JsonObject();
            attendance.add("Status", status.get("DisplayName"));
            attendance.add("ColorId", status.get("ColorId"));
            attendance.add("Note", record.get("Note"));
            JsonObject row = new JsonObject();
            row.add("Session", session);
            row.add("Attendance", attendance);
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("StudentAttendance", rows);
        return result;
    }

    private JsonObject sisItem(String roundId, JsonObject round, JsonObject record) {
        JsonObject student = find(server.collection("students"), "Id", string(record, "StudentId"));
        JsonObject basic = new JsonObject();
        basic.add("UserId", student.get("Id"));
        basic.add("FirstName", student.get("FirstName"));
        basic.add("LastName", student.get("LastName"));
        basic.addProperty("FullName", string(student, "FirstName") + " " + string(student, "LastName"));
        basic.addProperty("Grade", string(student, "Grade"));
        JsonObject seat = seat(roundId, string(student, "Id"));
        if (seat != null) {
            basic.add("SeatingChartXPosition", seat.get("X"));
            basic.add("SeatingChartYPosition", seat.get("Y"));
        }
        JsonObject status = find(round.getAsJsonArray("AttendanceStatus"), "OriginalId", string(record, "AttendanceStatusId"));
        JsonObject item = new JsonObject();
        item.add("ColorId", status == null ? null : status.get("ColorId"));
        item.addProperty("AttendanceStatus", status == null ? string(record, "AttendanceStatusId") : string(status, "DisplayName"));
        item.add("AttendanceStatusId", record.get("AttendanceStatusId"));
        item.add("Note", record.get("Note"));
        item.add("Execuse", record.get("Execuse"));
        item.add("Day", record.get("Date"));
        item.add("LectureId", record.get("LectureId"));
        item.add("StudentBasiInformation", basic);
        return item;
    }

    /** The periods of a date (yyyy-MM-dd) that have records, in lecture order. */
    private JsonArray periods(String roundId, JsonObject round, String date) {
        Map<Integer, JsonArray> byLecture = new java.util.TreeMap<>();
        for (JsonElement e : server.collection("sisCourseAttendance")) {
            JsonObject record = e.getAsJsonObject();
            if (string(record, "RoundId").equals(roundId) && string(record, "Date").equals(date)) {
                byLecture.computeIfAbsent(record.get("LectureId").getAsInt(), id -> new JsonArray()).add(sisItem(roundId, round, record));
            }
        }
        JsonArray result = new JsonArray();
        byLecture.forEach((lecture, records) -> {
            JsonObject period = new JsonObject();
            period.addProperty("LectureId", lecture);
            period.add("AttendanceInformation", records);
            result.add(period);
        });
        return result;
    }

    /** A student's records between two dates (both included), latest first, one page of them. */
    private StubServer.Reply history(StubServer.Call call, String roundId, JsonObject round, String studentId) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(call.query.get("startDate"));
            end = LocalDate.parse(call.query.get("endDate"));
        } catch (RuntimeException e) {
            return json(400, message("Dates are yyyy-MM-dd."));
        }
        if (end.isBefore(start)) {
            return json(400, message("The range ends before it starts."));
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : server.collection("sisCourseAttendance")) {
            JsonObject record = e.getAsJsonObject();
            if (string(record, "RoundId").equals(roundId) && string(record, "StudentId").equals(studentId)) {
                LocalDate day = LocalDate.parse(string(record, "Date"));
                if (!day.isBefore(start) && !day.isAfter(end)) {
                    records.add(record);
                }
            }
        }
        records.sort((a, b) -> string(b, "Date").compareTo(string(a, "Date")) != 0 ? string(b, "Date").compareTo(string(a, "Date"))
                : Integer.compare(a.get("LectureId").getAsInt(), b.get("LectureId").getAsInt()));
        int size = Integer.parseInt(call.query.getOrDefault("pageSize", "20"));
        int page = Integer.parseInt(call.query.getOrDefault("pageNumber", "1"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
            result.add(sisItem(roundId, round, records.get(i)));
        }
        return json(200, result);
    }

    /** The course's SIS pages (the behaviour page of the asked kind) and a fresh cookie for them. */
    private JsonObject pages(StubServer.Call call, String roundId, String behaviourType) {
        int kind = behaviourType == null ? 0 : Integer.parseInt(behaviourType);
        String value = java.util.UUID.randomUUID().toString();
        JsonArray details = new JsonArray();
        String style = "?font={FontSizeValue}&family={FontFamilyValue}&main={MainColorValue}&links={LnksColorValue}";
        String[][] pages = {{"ATTENDANCE", "attendance"}, {"BEHAVIOR", "behaviour-" + BEHAVIOUR_KINDS[kind]}, {"GRADEBOOK", "gradebook"}};
        for (String[] page : pages) {
            JsonObject detail = new JsonObject();
            detail.addProperty("IframeType", page[0]);
            detail.addProperty("IframeUrl", call.base + "sis/pages/" + roundId + "/" + page[1] + style);
            details.add(detail);
        }
        JsonObject cookie = new JsonObject();
        cookie.addProperty("Value", value);
        cookie.addProperty("RoundId", roundId);
        server.collection("sisPageCookies").add(cookie);
        JsonObject result = new JsonObject();
        result.addProperty("CookieName", "SisSession");
        result.addProperty("CookieValue", value);
        result.add("SISIframeDetails", details);
        return result;
    }

    private static final Pattern PAGE = Pattern.compile("/sis/pages/(\\d+)/(attendance|gradebook|behaviour-(exemplary|offensive|scoring))");

    /** A SIS page of a round: its attendance records, or its students for the gradebook and behaviour pages. */
    static StubServer.Reply page(StubServer server, String path, Map<String, String> query, String cookies) {
        Matcher m = PAGE.matcher(path);
        if (!m.matches()) {
            return new StubServer.Reply(404, "text/html", "<html><body>No such page.</body></html>");
        }
        boolean known = false;
        for (JsonElement e : server.collection("sisPageCookies")) {
            String value = string(e.getAsJsonObject(), "Value");
            known |= string(e.getAsJsonObject(), "RoundId").equals(m.group(1)) && cookies != null
                    && java.util.Arrays.asList(cookies.split(";\\s*")).contains("SisSession=" + value);
        }
        if (!known) {
            return new StubServer.Reply(401, "text/html", "<html><body>The session has ended.</body></html>");
        }
        StringBuilder html = new StringBuilder("<html><head><style>body{font-family:" + query.getOrDefault("family", "sans-serif")
                + ";font-size:" + query.getOrDefault("font", "16px") + "}h3{color:#" + query.getOrDefault("main", "000000")
                + "}a{color:#" + query.getOrDefault("links", "0000ee") + "}</style></head><body><h3>"
                + (m.group(3) == null ? m.group(2) : m.group(3) + " behaviour") + "</h3><table>");
        if (m.group(2).equals("attendance")) {
            for (JsonElement e : server.collection("sisCourseAttendance")) {
                JsonObject r = e.getAsJsonObject();
                if (string(r, "RoundId").equals(m.group(1))) {
                    JsonObject student = find(server.collection("students"), "Id", string(r, "StudentId"));
                    html.append("<tr><td>").append(string(r, "Date")).append("</td><td>").append(string(r, "LectureId"))
                            .append("</td><td>").append(string(student, "FirstName")).append(' ').append(string(student, "LastName"))
                            .append("</td><td>").append(string(r, "AttendanceStatusId")).append("</td></tr>");
                }
            }
        } else {
            for (JsonElement course : server.collection("courses")) {
                if (find(course.getAsJsonObject().getAsJsonArray("Rounds"), "Id", m.group(1)) != null) {
                    for (JsonElement id : course.getAsJsonObject().getAsJsonArray("StudentIds")) {
                        JsonObject student = find(server.collection("students"), "Id", id.getAsString());
                        html.append("<tr><td>").append(string(student, "FirstName")).append(' ').append(string(student, "LastName")).append("</td></tr>");
                    }
                }
            }
        }
        return new StubServer.Reply(200, "text/html", html.append("</table></body></html>").toString());
    }
}
