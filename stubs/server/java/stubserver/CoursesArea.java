// Stand-in for the school's server (see StubServer): my courses, external links, round info,
// the course plan (units and sessions) and the course's Teams files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * Courses are kept in "courses" with their rounds; a round holds what its info call returns. The
 * plan is "units" (by RoundId) and "sessions" (by RoundId and UnitId; a session added without a
 * unit joins the round's first unit); a round's sessions come with the latest dated one that is not
 * in the future as SelectedSessionId. Teams files are "teamsItems": a round's top items carry its
 * RoundId, the others their ParentId. Only a teacher of the course sees it.
 */
class CoursesArea implements StubServer.Area {
    private static final Pattern ROUND = Pattern.compile("/api/rounds/(\\d+)/(basic-info|unit-sessions|sessions|sessions/count|teams-files)");
    private static final Pattern LINK_URL = Pattern.compile("/api/external-links/(\\d+)/url");
    private static final Pattern TEAMS_ITEM = Pattern.compile("/api/teams/drives/([^/]+)/items/([^/]+)");

    private final StubServer server;

    CoursesArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        String schoolId = call.header("SchoolId");
        JsonObject role = server.role(call.info, schoolId, null, null);
        long teacherId = role == null ? -1 : role.get("UserId").getAsLong();

        if (call.is("GET", "/api/courses")) {
            JsonObject result = new JsonObject();
            JsonArray published = new JsonArray();
            JsonArray drafts = new JsonArray();
            for (JsonElement e : server.collection("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (string(course, "SchoolId").equals(schoolId) && teaches(course, teacherId)) {
                    (course.get("IsPublished").getAsBoolean() ? published : drafts).add(courseJson(course));
                }
            }
            result.add("publishedCourses", published);
            result.add("draftCourses", drafts);
            return json(200, result);
        }
        if (call.is("GET", "/api/external-links")) {
            JsonArray links = new JsonArray();
            for (JsonElement e : server.collection("externalLinks")) {
                JsonObject link = e.getAsJsonObject().deepCopy();
                if (string(link, "OrganizationId").equals(call.query.get("organizationId"))) {
                    link.remove("OrganizationId");
                    link.remove("Page");
                    links.add(link);
                }
            }
            return json(200, links);
        }
        Matcher m = LINK_URL.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject link = find(server.collection("externalLinks"), "Id", m.group(1));
            if (link == null || !string(link, "Provider").equals(call.query.getOrDefault("provider", ""))) {
                return text(404, "No such link.");
            }
            // The provider's sign-on page, served by this server.
            String page = "<html><body><h3>" + string(link, "Title") + "</h3><p>" + string(link, "Page") + "</p></body></html>";
            return json(200, new JsonPrimitive(server.storeFile(call.base, "link-" + m.group(1) + ".html",
                    page.getBytes(StandardCharsets.UTF_8))));
        }
        m = ROUND.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject[] found = round(m.group(1), teacherId);
            if (found == null) {
                return text(404, "No such course round.");
            }
            switch (m.group(2)) {
                case "basic-info":
                    JsonObject info = found[1].deepCopy();
                    info.addProperty("NumberOfMembers", found[0].getAsJsonArray("StudentIds").size());
                    info.add("CourseName", found[0].get("Name"));
                    return json(200, info);
                case "unit-sessions":
                    return json(200, unitSessions(m.group(1)));
                case "sessions":
                    JsonObject sessions = new JsonObject();
                    sessions.add("Sessions", sessionsOf(m.group(1), null));
                    sessions.addProperty("IsEnbleTakeAttendance", found[1].get("IsEnableTakeAttendance").getAsBoolean());
                    String latest = "";
                    for (JsonElement e : sessions.getAsJsonArray("Sessions")) {
                        String date = string(e.getAsJsonObject(), "Date");
                        if (date.compareTo(latest) > 0 && !LocalDateTime.parse(date).toLocalDate().isAfter(LocalDate.now())) {
                            latest = date;
                            sessions.add("SelectedSessionId", e.getAsJsonObject().get("Id"));
                        }
                    }
                    return json(200, sessions);
                case "sessions/count":
                    JsonObject count = new JsonObject();
                    count.addProperty("Count", sessionsOf(m.group(1), null).size());
                    return json(200, count);
                default:
                    return teamsRoot(m.group(1), call.base);
            }
        }
        if (call.path.equals("/api/sessions") || call.path.equals("/api/sessions/activate")) {
            return saveSession(call, teacherId);
        }
        m = TEAMS_ITEM.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject folder = find(server.collection("teamsItems"), "Id", m.group(2));
            if (folder == null || !string(folder, "DriveId").equals(m.group(1))) {
                return text(404, "No such folder.");
            }
            JsonObject result = new JsonObject();
            result.add("data", children("ParentId", m.group(2), call.base));
            return json(200, result);
        }
        return null;
    }

    private static boolean teaches(JsonObject course, long teacherId) {
        for (JsonElement id : course.getAsJsonArray("TeacherUserIds")) {
            if (id.getAsLong() == teacherId) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject courseJson(JsonObject course) {
        JsonObject result = new JsonObject();
        result.add("id", course.get("Id"));
        result.add("name", course.get("Name"));
        result.add("subjectArea", course.get("SubjectArea"));
        result.add("minGrade", course.get("MinGrade"));
        result.add("maxGrade", course.get("MaxGrade"));
        JsonArray rounds = new JsonArray();
        for (JsonElement e : course.getAsJsonArray("Rounds")) {
            JsonObject round = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", round.get("Id"));
            item.add("name", round.get("Name"));
            item.add("isOriginal", round.get("IsOriginal"));
            rounds.add(item);
        }
        result.add("courseRounds", rounds);
        return result;
    }

    /** The course and round of a round id, when the user teaches it. */
    private JsonObject[] round(String roundId, long teacherId) {
        for (JsonElement e : server.collection("courses")) {
            JsonObject course = e.getAsJsonObject();
            JsonObject round = find(course.getAsJsonArray("Rounds"), "Id", roundId);
            if (round != null && teaches(course, teacherId)) {
                return new JsonObject[]{course, round};
            }
        }
        return null;
    }

    private JsonObject unitSessions(String roundId) {
        JsonArray units = new JsonArray();
        for (JsonElement e : server.collection("units")) {
            JsonObject unit = e.getAsJsonObject();
            if (string(unit, "RoundId").equals(roundId)) {
                JsonObject item = new JsonObject();
                item.add("Id", unit.get("Id"));
                item.add("Title", unit.get("Title"));
                item.add("Sessions", sessionsOf(roundId, string(unit, "Id")));
                units.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("UnitSessions", units);
        return result;
    }

    /** A round's sessions, or one unit's. */
    private JsonArray sessionsOf(String roundId, String unitId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.collection("sessions")) {
            JsonObject session = e.getAsJsonObject();
            if (string(session, "RoundId").equals(roundId) && (unitId == null || string(session, "UnitId").equals(unitId))) {
                result.add(session.deepCopy());
            }
        }
        return result;
    }

    /** POST adds a session, PUT edits one, PUT .../activate activates one with its date and duration. */
    private StubServer.Reply saveSession(StubServer.Call call, long teacherId) {
        JsonObject body = call.json().getAsJsonObject();
        String date = string(body, call.method.equals("POST") ? "date" : "Date");
        String duration = string(body, "Duration");
        if (!date.isEmpty()) {
            try {
                LocalDateTime.parse(date);
            } catch (DateTimeParseException e) {
                return text(400, "The date is not valid.");
            }
        }
        if (!duration.isEmpty() && !duration.matches("[1-9]\\d*")) {
            return text(400, "The duration must be a positive number of minutes.");
        }
        JsonObject session;
        if (call.method.equals("POST")) {
            String roundId = string(body, "CourseId");
            String title = string(body, "Title").trim();
            if (round(roundId, teacherId) == null || title.isEmpty()) {
                return text(400, title.isEmpty() ? "A title is required." : "No such course round.");
            }
            String unitId = string(body, "UnitId");
            if (unitId.isEmpty()) {
                JsonArray units = unitSessions(roundId).getAsJsonArray("UnitSessions");
                if (units.size() == 0) {
                    return text(400, "The course has no unit to add the session to.");
                }
                unitId = string(units.get(0).getAsJsonObject(), "Id");
            }
            session = new JsonObject();
            session.addProperty("Id", server.nextId("sessions"));
            session.addProperty("RoundId", Long.parseLong(roundId));
            session.addProperty("UnitId", Long.parseLong(unitId));
            session.addProperty("Title", title);
            session.addProperty("Type", body.has("Type") ? body.get("Type").getAsInt() : 0);
            session.addProperty("IsActive", !date.isEmpty());
            session.addProperty("SessionLockStatus", 0);
            session.addProperty("Objectives", string(body, "Objectives"));
            server.collection("sessions").add(session);
        } else {
            session = find(server.collection("sessions"), "Id", string(body, "SessionId"));
            if (session == null || round(string(session, "RoundId"), teacherId) == null) {
                return text(404, "No such session.");
            }
            if (call.path.endsWith("/activate")) {
                session.addProperty("IsActive", true);
            } else if (!string(body, "Title").trim().isEmpty()) {
                session.addProperty("Title", string(body, "Title").trim());
            }
        }
        session.addProperty("Date", date.isEmpty() ? null : date);
        session.addProperty("Duration", duration.isEmpty() ? null : duration);
        JsonObject result = new JsonObject();
        result.add("Id", session.get("Id"));
        result.add("Date", session.get("Date"));
        result.add("Duration", session.get("Duration"));
        return json(200, result);
    }

    private StubServer.Reply teamsRoot(String roundId, String base) {
        JsonObject channel = find(server.collection("teamsChannels"), "RoundId", roundId);
        if (channel == null) {
            return text(404, "This course is not linked to Teams.");
        }
        JsonObject result = channel.deepCopy();
        result.remove("RoundId");
        result.addProperty("ChannelWebUrl", base + string(channel, "ChannelWebUrl"));
        result.add("Files", children("RoundId", roundId, base));
        return json(200, result);
    }

    /** The Teams items whose key holds the value, as the app reads them. */
    private JsonArray children(String key, String value, String base) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.collection("teamsItems")) {
            JsonObject item = e.getAsJsonObject();
            if (string(item, key).equals(value)) {
                JsonObject file = new JsonObject();
                file.add("Id", item.get("Id"));
                file.add("Name", item.get("Name"));
                file.add("Type", item.get("Type"));
                file.add("Size", item.get("Size"));
                file.addProperty("WebUrl", base + string(item, "WebUrl"));
                JsonObject parent = new JsonObject();
                parent.add("DriveId", item.get("DriveId"));
                file.add("ParentReference", parent);
                result.add(file);
            }
        }
        return result;
    }
}
