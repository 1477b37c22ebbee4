// Stand-in for the school's server (see StubServer): the gradebook of a round (grading periods,
// grade categories, gradable items, students' scores and comments), the school's grade levels and
// subjects, and one student's grades.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * Seed keys: "gradingPeriods", "gradeCategories" (a category is assigned to the rounds in its
 * RoundIds), "gradableItems" (by GradeCategoryId and GradingPeriodId; Mark is the maximum score),
 * "gradeScores" (StudentId, GradableItemId, Score, SelectedScaleId), "gradeSummaries" (a student's
 * comment per round and period), "gradeScales", "gradeLevels" and "gradeSubjects". A category's
 * CalculationMode is 0 percent, 1 point based, 2 scale.
 */
class GradebookArea implements StubServer.Area {
    private static final int PERCENT = 0, POINT_BASED = 1;
    private final StubServer server;

    GradebookArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (!call.path.startsWith("/api/gradebook")) {
            return null;
        }
        String roundId = call.query.getOrDefault("roundId", "");
        if (call.is("GET", "/api/gradebook/periods")) {
            JsonArray periods = new JsonArray();
            for (JsonElement e : server.collection("gradingPeriods")) {
                if (e.getAsJsonObject().getAsJsonArray("RoundIds").toString().matches(".*\\b" + roundId + "\\b.*")) {
                    periods.add(e);
                }
            }
            return json(200, periods);
        }
        if (call.is("GET", "/api/gradebook")) {
            return json(200, gradebook(roundId, call.query.getOrDefault("gradingPeriodId", ""),
                    Integer.parseInt(call.query.getOrDefault("page", "1")), Integer.parseInt(call.query.getOrDefault("pageSize", "10"))));
        }
        if (call.is("POST", "/api/gradebook/save")) {
            return save(call.json().getAsJsonObject());
        }
        if (call.is("GET", "/api/gradebook/categories/round")) {
            JsonObject result = new JsonObject();
            result.add("GradeCategories", categoriesOf(roundId, null));
            return json(200, result);
        }
        if (call.is("GET", "/api/gradebook/categories")) {
            JsonArray all = new JsonArray();
            for (JsonElement e : server.collection("gradeCategories")) {
                all.add(category(e.getAsJsonObject(), null));
            }
            return json(200, all);
        }
        if (call.is("POST", "/api/gradebook/categories/add") || call.is("POST", "/api/gradebook/categories/update")) {
            JsonObject sent = call.json().getAsJsonObject();
            if (string(sent, "Title").trim().isEmpty()) {
                return text(400, "A category needs a title.");
            }
            JsonObject stored = find(server.collection("gradeCategories"), "GradeCategoryId", string(sent, "GradeCategoryId"));
            if (call.path.endsWith("add")) {
                stored = new JsonObject();
                stored.addProperty("GradeCategoryId", "gc-" + System.nanoTime());
                stored.add("RoundIds", new JsonArray());
                if (sent.has("CourseId") && !sent.get("CourseId").isJsonNull()) {
                    stored.getAsJsonArray("RoundIds").add(sent.get("CourseId"));
                }
                stored.addProperty("IsOwner", true);
                server.collection("gradeCategories").add(stored);
            } else if (stored == null) {
                return text(404, "No such category.");
            }
            for (String key : new String[]{"Title", "Weight", "CalculationMode", "SubjectId", "GradeId", "ScaleDefinitionId", "IsAutoDistributedWeights", "ColorIndex"}) {
                if (sent.has(key)) stored.add(key, sent.get(key));
            }
            return json(200, category(stored, null));
        }
        if (call.is("POST", "/api/gradebook/categories/delete")) {
            JsonObject stored = find(server.collection("gradeCategories"), "GradeCategoryId", string(call.json().getAsJsonObject(), "GradeCategoryId"));
            if (stored == null) return text(404, "No such category.");
            server.collection("gradeCategories").remove(stored);
            for (int i = server.collection("gradableItems").size() - 1; i >= 0; i--) {
                if (string(server.collection("gradableItems").get(i).getAsJsonObject(), "GradeCategoryId").equals(string(stored, "GradeCategoryId"))) {
                    server.collection("gradableItems").remove(i);
                }
            }
            return json(200, new JsonObject());
        }
        if (call.is("POST", "/api/gradebook/categories/assign") || call.is("POST", "/api/gradebook/categories/unassign")) {
            JsonObject sent = call.json().getAsJsonObject();
            JsonObject stored = find(server.collection("gradeCategories"), "GradeCategoryId", string(sent, "GradeCategoryId"));
            if (stored == null) return text(404, "No such category.");
            JsonArray rounds = stored.getAsJsonArray("RoundIds");
            rounds.asList().removeIf(round -> round.getAsString().equals(string(sent, "CourseId")));
            if (call.path.endsWith("/assign")) rounds.add(sent.get("CourseId"));
            return json(200, category(stored, null));
        }
        if (call.is("GET", "/api/gradebook/items")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : server.collection("gradableItems")) {
                if (string(e.getAsJsonObject(), "GradeCategoryId").equals(call.query.get("gradeCategoryId"))) items.add(e);
            }
            return json(200, items);
        }
        if (call.is("POST", "/api/gradebook/items/add") || call.is("POST", "/api/gradebook/items/update")) {
            JsonObject sent = call.json().getAsJsonObject();
            if (string(sent, "Title").trim().isEmpty() || !sent.has("Mark") || sent.get("Mark").getAsFloat() <= 0) {
                return text(400, "An item needs a title and a maximum score.");
            }
            JsonObject stored = find(server.collection("gradableItems"), "ItemId", string(sent, "ItemId"));
            if (call.path.endsWith("add")) {
                stored = new JsonObject();
                String id = "gi-" + System.nanoTime();
                stored.addProperty("ItemId", id);
                stored.addProperty("GradableItemId", id);
                server.collection("gradableItems").add(stored);
            } else if (stored == null) {
                return text(404, "No such item.");
            }
            for (String key : new String[]{"Title", "Description", "Date", "Mark", "Weight", "GradeCategoryId", "GradingPeriodId"}) {
                if (sent.has(key)) stored.add(key, sent.get(key));
            }
            if (!stored.has("GradingPeriodId") && server.collection("gradingPeriods").size() > 0) {
                stored.add("GradingPeriodId", server.collection("gradingPeriods").get(0).getAsJsonObject().get("Id"));
            }
            return json(200, stored);
        }
        if (call.is("DELETE", "/api/gradebook/items")) {
            JsonObject stored = find(server.collection("gradableItems"), "ItemId", call.query.getOrDefault("itemId", ""));
            if (stored == null) return text(404, "No such item.");
            server.collection("gradableItems").remove(stored);
            // The app reads the reply as a GradableItem it doesn't use: nothing is sent back.
            return json(200, JsonNull.INSTANCE);
        }
        if (call.is("GET", "/api/gradebook/grades")) {
            return json(200, server.collection("gradeLevels"));
        }
        if (call.is("GET", "/api/gradebook/subjects")) {
            return json(200, server.collection("gradeSubjects"));
        }
        if (call.is("GET", "/api/gradebook/student")) {
            return singleStudent(roundId, call.query.getOrDefault("userId", ""));
        }
        return null;
    }

    /** The round's students, one page of them, with their scores in the period's items. */
    private JsonObject gradebook(String roundId, String periodId, int page, int pageSize) {
        JsonObject result = new JsonObject();
        JsonArray categories = categoriesOf(roundId, periodId);
        result.add("GradeCategories", categories);
        JsonArray studentIds = studentsOf(roundId);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(studentIds.size(), page * pageSize); i++) {
            rows.add(studentRow(studentIds.get(i).getAsString(), roundId, periodId, categories));
        }
        result.add("studentsGradableItemsScores", rows);
        result.addProperty("HasMore", page * pageSize < studentIds.size());
        result.add("GradebookScaleList", server.collection("gradeScales"));
        return result;
    }

    private JsonObject studentRow(String studentId, String roundId, String periodId, JsonArray categories) {
        JsonObject student = find(server.collection("students"), "Id", studentId);
        JsonObject row = new JsonObject();
        row.addProperty("UserId", Integer.parseInt(studentId));
        row.addProperty("UserName", string(student, "FirstName") + " " + string(student, "LastName"));
        row.addProperty("UserProfilePictureUrlSmall", "");
        row.addProperty("IsEnableGradebookScale", true);
        JsonObject summary = summary(studentId, roundId, periodId);
        row.add("Summary", summary == null ? JsonNull.INSTANCE : summary.get("Summary"));
        JsonArray scores = new JsonArray();
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject();
            for (JsonElement it : category.getAsJsonArray("GradableItems")) {
                JsonObject item = it.getAsJsonObject();
                JsonObject score = score(studentId, string(item, "GradableItemId"));
                JsonObject cell = new JsonObject();
                cell.add("GradableItemId", item.get("GradableItemId"));
                cell.add("Mark", score == null ? JsonNull.INSTANCE : score.get("Score"));
                cell.add("SelectedScaleId", score == null || !score.has("SelectedScaleId") ? JsonNull.INSTANCE : score.get("SelectedScaleId"));
                cell.add("ItemTotalScore", item.get("Mark"));
                cell.add("GradeCategoryCalculationMode", category.get("CalculationMode"));
                cell.addProperty("GradeScale", scale(score, category));
                cell.addProperty("IsMapped", false);
                scores.add(cell);
            }
        }
        row.add("GradableItemsScores", scores);
        Float total = total(studentId, categories);
        row.addProperty("TotalScore", total == null ? "NaN" : String.valueOf(Math.round(total * 100) / 100f));
        row.addProperty("GradeScale", total == null ? "" : scaleValue(total));
        return row;
    }

    /**
     * A category's percentage: point based sums the scores over the sums of the maximum scores;
     * percent and scale average the items' percentages by the items' weights (even when none
     * has a weight). The total averages the graded categories by their weights.
     */
    private Float total(String studentId, JsonArray categories) {
        float sum = 0, weights = 0;
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject();
            float got = 0, max = 0, weighted = 0, itemWeights = 0;
            boolean graded = false;
            for (JsonElement it : category.getAsJsonArray("GradableItems")) {
                JsonObject item = it.getAsJsonObject();
                JsonObject score = score(studentId, string(item, "GradableItemId"));
                if (score == null || score.get("Score").isJsonNull()) continue;
                graded = true;
                float mark = score.get("Score").getAsFloat(), outOf = item.get("Mark").getAsFloat();
                float weight = item.has("Weight") && item.get("Weight").getAsFloat() > 0 ? item.get("Weight").getAsFloat() : 1;
                got += mark;
                max += outOf;
                weighted += weight * mark * 100 / outOf;
                itemWeights += weight;
            }
            if (!graded) continue;
            float percent = category.get("CalculationMode").getAsInt() == POINT_BASED ? got * 100 / max : weighted / itemWeights;
            float weight = category.get("Weight").getAsFloat() > 0 ? category.get("Weight").getAsFloat() : 1;
            sum += weight * percent;
            weights += weight;
        }
        return weights == 0 ? null : sum / weights;
    }

    private String scale(JsonObject score, JsonObject category) {
        if (score == null || score.get("Score").isJsonNull() || category.get("CalculationMode").getAsInt() == PERCENT
                || category.get("CalculationMode").getAsInt() == POINT_BASED) {
            return "";
        }
        JsonObject item = find(server.collection("gradableItems"), "GradableItemId", string(score, "GradableItemId"));
        return scaleValue(score.get("Score").getAsFloat() * 100 / item.get("Mark").getAsFloat());
    }

    /** The band of the first scale that holds a percentage. */
    private String scaleValue(float percent) {
        for (JsonElement s : server.collection("gradeScales")) {
            for (JsonElement b : s.getAsJsonObject().getAsJsonArray("ScaleList")) {
                JsonObject band = b.getAsJsonObject();
                if (percent >= band.get("From").getAsFloat() && percent <= band.get("To").getAsFloat()) {
                    return string(band, "ScaleValue");
                }
            }
        }
        return "";
    }

    /** The colour index of the first scale's band with this value (0 for none). */
    private int scaleColor(String value) {
        for (JsonElement s : server.collection("gradeScales")) {
            for (JsonElement b : s.getAsJsonObject().getAsJsonArray("ScaleList")) {
                if (string(b.getAsJsonObject(), "ScaleValue").equals(value)) return b.getAsJsonObject().get("ColorIndex").getAsInt();
            }
        }
        return 0;
    }

    /** Stores each sent score and comment; a score above the item's maximum refuses the whole save. */
    private StubServer.Reply save(JsonObject request) {
        JsonArray scores = request.has("StudentsScores") && request.get("StudentsScores").isJsonArray() ? request.getAsJsonArray("StudentsScores") : new JsonArray();
        for (JsonElement e : scores) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject item = find(server.collection("gradableItems"), "GradableItemId", string(sent, "GradableItemId"));
            if (item == null) return text(404, "No such item.");
            if (!sent.get("Score").isJsonNull() && (sent.get("Score").getAsFloat() < 0 || sent.get("Score").getAsFloat() > item.get("Mark").getAsFloat())) {
                return text(400, "A score is out of range.");
            }
        }
        for (JsonElement e : scores) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject stored = score(string(sent, "StudentId"), string(sent, "GradableItemId"));
            if (stored == null) {
                stored = new JsonObject();
                stored.add("StudentId", sent.get("StudentId"));
                stored.add("GradableItemId", sent.get("GradableItemId"));
                server.collection("gradeScores").add(stored);
            }
            stored.add("Score", sent.get("Score"));
            stored.add("SelectedScaleId", sent.has("SelectedScaleId") ? sent.get("SelectedScaleId") : JsonNull.INSTANCE);
        }
        String roundId = string(request, "CourseId"), periodId = string(request, "GradingPeriodId");
        if (request.has("StudentScoreSummaries")) {
            for (JsonElement e : request.getAsJsonArray("StudentScoreSummaries")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject stored = summary(string(sent, "StudentId"), roundId, periodId);
                if (stored == null) {
                    stored = new JsonObject();
                    stored.add("StudentId", sent.get("StudentId"));
                    stored.addProperty("RoundId", roundId);
                    stored.addProperty("GradingPeriodId", periodId);
                    server.collection("gradeSummaries").add(stored);
                }
                stored.add("Summary", sent.get("comment"));
            }
        }
        return json(200, request);
    }

    /** One student's categories and items in a round, across the periods. */
    private StubServer.Reply singleStudent(String roundId, String userId) {
        JsonObject student = find(server.collection("students"), "Id", userId);
        if (student == null || !studentsOf(roundId).toString().matches(".*\\b" + userId + "\\b.*")) {
            return text(404, "No such student in the course.");
        }
        JsonArray categories = categoriesOf(roundId, null);
        JsonObject result = new JsonObject();
        result.addProperty("FullName", string(student, "FirstName") + " " + string(student, "LastName"));
        Float total = total(userId, categories);
        result.addProperty("TotalScore", total == null ? "NaN" : String.valueOf(Math.round(total * 100) / 100f));
        result.addProperty("GradeScale", total == null ? "" : scaleValue(total));
        JsonArray userCategories = new JsonArray();
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("Name", category.get("Title"));
            out.add("CalculationMode", category.get("CalculationMode"));
            JsonArray items = new JsonArray();
            for (JsonElement it : category.getAsJsonArray("GradableItems")) {
                JsonObject item = it.getAsJsonObject();
                JsonObject score = score(userId, string(item, "GradableItemId"));
                JsonObject row = new JsonObject();
                row.add("ItemName", item.get("Title"));
                row.add("UserScore", score == null ? JsonNull.INSTANCE : score.get("Score"));
                row.add("ItemTotalScore", item.get("Mark"));
                String scale = scale(score, category);
                row.add("GradeScale", scale.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(scale));
                row.addProperty("ScaleColor", scaleColor(scale));
                items.add(row);
            }
            out.add("UserGradableItems", items);
            userCategories.add(out);
        }
        result.add("UserGradeCategories", userCategories);
        return json(200, result);
    }

    /** The categories assigned to a round, with their items (of one period when given). */
    private JsonArray categoriesOf(String roundId, String periodId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.collection("gradeCategories")) {
            JsonObject category = e.getAsJsonObject();
            if (category.getAsJsonArray("RoundIds").toString().matches(".*\\b" + roundId + "\\b.*")) {
                result.add(category(category, periodId));
            }
        }
        return result;
    }

    private JsonObject category(JsonObject stored, String periodId) {
        JsonObject category = stored.deepCopy();
        category.remove("RoundIds");
        JsonArray items = new JsonArray();
        for (JsonElement e : server.collection("gradableItems")) {
            JsonObject item = e.getAsJsonObject();
            if (string(item, "GradeCategoryId").equals(string(stored, "GradeCategoryId"))
                    && (periodId == null || string(item, "GradingPeriodId").equals(periodId))) {
                items.add(item);
            }
        }
        category.add("GradableItems", items);
        category.addProperty("HasGradableItems", items.size() > 0);
        return category;
    }

    private JsonArray studentsOf(String roundId) {
        for (JsonElement e : server.collection("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (find(course.getAsJsonArray("Rounds"), "Id", roundId) != null) {
                return course.getAsJsonArray("StudentIds");
            }
        }
        return new JsonArray();
    }

    private JsonObject score(String studentId, String itemId) {
        for (JsonElement e : server.collection("gradeScores")) {
            JsonObject score = e.getAsJsonObject();
            if (string(score, "StudentId").equals(studentId) && string(score, "GradableItemId").equals(itemId)) return score;
        }
        return null;
    }

    private JsonObject summary(String studentId, String roundId, String periodId) {
        for (JsonElement e : server.collection("gradeSummaries")) {
            JsonObject s = e.getAsJsonObject();
            if (string(s, "StudentId").equals(studentId) && string(s, "RoundId").equals(roundId)
                    && string(s, "GradingPeriodId").equals(periodId)) return s;
        }
        return null;
    }
}
