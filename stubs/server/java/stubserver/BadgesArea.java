// Stand-in for the school's server (see StubServer): badges, badge packs, the badges teachers
// award students in a course round, and teachers' points.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;

/**
 * "badgePacks" ({Id, TranslatedTitle, ImageUrl}) group the system badges of "badges" ({Id, Title,
 * ImageUrl, Points, PackId and Category, or IsCustomized with the OwnerUserId that made it});
 * "awardedBadges" holds each badge given ({BadgeId, StudentId, RoundId, AwardedByUserId}).
 * "teacherPoints" holds a teacher's points per awarding action ({UserId, Actions: [{ContextId,
 * Points}]}); each badge awarded gives its teacher a point for action 7 (awarding).
 */
class BadgesArea implements StubServer.Area {
    private static final Pattern PACK = Pattern.compile("/api/badges/packs/(\\d+)");
    private static final Pattern STUDENT = Pattern.compile("/api/badges/students/(\\d+)");
    private static final int AWARDING_ACTION = 7;

    private final StubServer server;

    BadgesArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        String userId = userId(call);
        if (userId == null && call.path.startsWith("/api/badges/")) {
            return json(403, message("Not a member of this school."));
        }
        if (call.is("GET", "/api/badges/members")) {
            JsonObject course = course(call.query.get("courseId"));
            if (course == null) {
                return json(404, message("No such course."));
            }
            JsonArray students = new JsonArray();
            for (JsonElement id : course.getAsJsonArray("StudentIds")) {
                students.add(member(call.query.get("courseId"), find(server.collection("students"), "Id", id.getAsString())));
            }
            return json(200, students);
        }
        if (call.is("GET", "/api/badges/categories")) {
            JsonArray packs = new JsonArray();
            for (JsonElement e : server.collection("badgePacks")) {
                packs.add(e);
            }
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.collection("badges")) {
                if (string(e.getAsJsonObject(), "OwnerUserId").equals(userId)) {
                    mine.add(e);
                }
            }
            JsonObject system = new JsonObject();
            system.add("Packs", packs);
            JsonObject result = new JsonObject();
            result.add("SystemBadges", system);
            result.add("UserDefinedBadges", mine);
            return json(200, result);
        }
        Matcher pack = PACK.matcher(call.path);
        if (call.method.equals("GET") && pack.matches()) {
            if (find(server.collection("badgePacks"), "Id", pack.group(1)) == null) {
                return json(404, message("No such badge pack."));
            }
            Map<String, JsonArray> categories = new LinkedHashMap<>();
            JsonArray loose = new JsonArray();
            for (JsonElement e : server.collection("badges")) {
                JsonObject badge = e.getAsJsonObject();
                if (string(badge, "PackId").equals(pack.group(1))) {
                    String category = string(badge, "Category");
                    (category.isEmpty() ? loose : categories.computeIfAbsent(category, c -> new JsonArray())).add(badge);
                }
            }
            JsonArray packCategories = new JsonArray();
            categories.forEach((title, badges) -> {
                JsonObject category = new JsonObject();
                category.addProperty("Title", title);
                category.add("Badges", badges);
                packCategories.add(category);
            });
            JsonObject result = new JsonObject();
            result.add("PackCategories", packCategories);
            result.add("PackBadges", loose);
            return json(200, result);
        }
        if (call.is("POST", "/api/badges/assign")) {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject badge = find(server.collection("badges"), "Id", string(request, "BadgeId"));
            String roundId = string(request, "ContextId");
            JsonObject course = course(roundId);
            JsonArray userIds = request.has("UserIds") ? request.getAsJsonArray("UserIds") : new JsonArray();
            if (badge == null || course == null) {
                return json(404, message("No such badge or course."));
            }
            if (userIds.size() == 0) {
                return json(400, message("Select at least one student."));
            }
            for (JsonElement id : userIds) {
                if (!course.getAsJsonArray("StudentIds").contains(id)) {
                    return json(400, message("The student is not in this course."));
                }
            }
            for (JsonElement id : userIds) {
                JsonObject awarded = new JsonObject();
                awarded.add("BadgeId", badge.get("Id"));
                awarded.add("StudentId", id);
                awarded.addProperty("RoundId", Long.parseLong(roundId));
                awarded.addProperty("AwardedByUserId", Long.parseLong(userId));
                server.collection("awardedBadges").add(awarded);
            }
            JsonObject action = action(points(userId), AWARDING_ACTION);
            action.addProperty("Points", action.get("Points").getAsInt() + userIds.size());
            return json(200, new JsonObject());
        }
        Matcher student = STUDENT.matcher(call.path);
        if (call.method.equals("GET") && student.matches()) {
            Map<String, JsonObject> held = new LinkedHashMap<>();
            for (JsonObject awarded : awarded(call.query.get("courseId"), student.group(1))) {
                JsonObject badge = find(server.collection("badges"), "Id", string(awarded, "BadgeId"));
                JsonObject shown = held.computeIfAbsent(string(badge, "Id"), id -> {
                    JsonObject b = new JsonObject();
                    b.add("Title", badge.get("Title"));
                    b.add("ImageUrl", badge.get("ImageUrl"));
                    b.addProperty("IsCustomized", badge.has("IsCustomized") && badge.get("IsCustomized").getAsBoolean());
                    b.add("PointsPerBadge", badge.get("Points"));
                    b.addProperty("Count", 0);
                    return b;
                });
                shown.addProperty("Count", shown.get("Count").getAsInt() + 1);
            }
            JsonArray userBadges = new JsonArray();
            held.values().forEach(userBadges::add);
            JsonObject result = new JsonObject();
            result.add("UserBadges", userBadges);
            return json(200, result);
        }
        if (call.is("GET", "/api/points/me")) {
            if (userId == null) {
                return json(403, message("Not a member of this school."));
            }
            JsonObject points = points(userId);
            int count = 0;
            for (JsonElement e : points.getAsJsonArray("Actions")) {
                count += e.getAsJsonObject().get("Points").getAsInt();
            }
            JsonObject result = new JsonObject();
            result.addProperty("Count", count);
            result.add("Actions", points.getAsJsonArray("Actions"));
            return json(200, result);
        }
        return null;
    }

    /** The caller's user id in the school of the call, or null. */
    private String userId(StubServer.Call call) {
        JsonObject role = server.role(call.info, call.header("SchoolId"), null, null);
        return role == null ? null : string(role, "UserId");
    }

    /** The course that has the given round. */
    private JsonObject course(String roundId) {
        for (JsonElement e : server.collection("courses")) {
            if (find(e.getAsJsonObject().getAsJsonArray("Rounds"), "Id", roundId) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Iterable<JsonObject> awarded(String roundId, String studentId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : server.collection("awardedBadges")) {
            JsonObject awarded = e.getAsJsonObject();
            if (string(awarded, "RoundId").equals(roundId) && string(awarded, "StudentId").equals(studentId)) {
                list.add(awarded);
            }
        }
        return list;
    }

    /** A student of the round with the number of badges and points they hold in it. */
    private JsonObject member(String roundId, JsonObject record) {
        JsonObject student = new JsonObject();
        student.add("UserId", record.get("Id"));
        student.add("FirstName", record.get("FirstName"));
        student.add("LastName", record.get("LastName"));
        student.addProperty("FullName", string(record, "FirstName") + " " + string(record, "LastName"));
        student.add("StudentCode", record.get("Code"));
        student.add("Grade", record.get("Grade"));
        int badges = 0;
        int points = 0;
        for (JsonObject awarded : awarded(roundId, string(record, "Id"))) {
            badges++;
            points += find(server.collection("badges"), "Id", string(awarded, "BadgeId")).get("Points").getAsInt();
        }
        student.addProperty("TotalNumberOfBadges", badges);
        student.addProperty("TotalNumberOfPoints", points);
        for (JsonElement e : server.collection("seats")) {
            JsonObject seat = e.getAsJsonObject();
            if (string(seat, "RoundId").equals(roundId) && string(seat, "StudentId").equals(string(record, "Id"))) {
                student.add("SeatingChartXPosition", seat.get("X"));
                student.add("SeatingChartYPosition", seat.get("Y"));
            }
        }
        return student;
    }

    /** A teacher's points record, made on first use. */
    private JsonObject points(String userId) {
        JsonObject points = find(server.collection("teacherPoints"), "UserId", userId);
        if (points == null) {
            points = new JsonObject();
            points.addProperty("UserId", Long.parseLong(userId));
            points.add("Actions", new JsonArray());
            server.collection("teacherPoints").add(points);
        }
        return points;
    }

    private JsonObject action(JsonObject points, int contextId) {
        JsonObject action = find(points.getAsJsonArray("Actions"), "ContextId", String.valueOf(contextId));
        if (action == null) {
            action = new JsonObject();
            action.addProperty("ContextId", contextId);
            action.addProperty("Points", 0);
            points.getAsJsonArray("Actions").add(action);
        }
        return action;
    }
}
