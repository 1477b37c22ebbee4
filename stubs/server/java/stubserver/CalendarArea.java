// Stand-in for the school server's timetable and calendar API (part of stubserver.StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * The user's weekly timetable ("timetable" in the data: lectures by weekday), served for any range
 * of dates, and the school's calendar ("calendarEvents": school, system, space, course activity,
 * discussion and session entries), listed by category for a range and shown one by one.
 */
class CalendarArea implements StubServer.Area {

    private static final DateTimeFormatter REQUEST_DAY = DateTimeFormatter.ofPattern("M/d/yyyy");

    private final StubServer server;

    CalendarArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (call.is("POST", "/api/timetable")) {
            return timetable(call, call.json().getAsJsonObject());
        }
        if (call.is("GET", "/api/calendar/events")) {
            return events(call);
        }
        if (call.is("GET", "/api/calendar/events/details")) {
            JsonObject event = StubServer.find(server.collection("calendarEvents"), "Id", call.query.getOrDefault("eventId", ""));
            if (event == null || !StubServer.string(event, "SchoolId").equals(call.header("SchoolId"))) {
                return StubServer.text(404, "No such event.");
            }
            JsonObject details = new JsonObject();
            for (String key : new String[]{"Title", "Description", "CategoryName", "CreatedBy", "Location"}) {
                details.add(key, event.get(key));
            }
            details.add("StartDate", event.get("StartsAt"));
            details.add("EndDate", event.get("EndsAt"));
            JsonArray files = new JsonArray();
            if (event.has("Files")) {
                for (JsonElement f : event.getAsJsonArray("Files")) {
                    JsonObject file = f.getAsJsonObject();
                    if (!file.has("FileUri")) {
                        // The seeded attachment is served from the first time it is asked for.
                        file.addProperty("FileUri", server.storeFile(call.base, StubServer.string(file, "FileName"),
                                StubServer.string(file, "Content").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                    }
                    JsonObject shown = new JsonObject();
                    shown.add("FileName", file.get("FileName"));
                    shown.add("FileUri", file.get("FileUri"));
                    files.add(shown);
                }
            }
            details.add("eventFiles", files);
            return StubServer.json(200, details);
        }
        return null;
    }

    /** The day of a request date such as "7/4/2019, 12:00:00 AM". */
    private static LocalDate day(String date) {
        int comma = date.indexOf(',');
        return LocalDate.parse(comma < 0 ? date : date.substring(0, comma), REQUEST_DAY);
    }

    /** The school's entries that overlap startDate..endDate, in the response's category lists. */
    private StubServer.Reply events(StubServer.Call call) {
        String start = call.query.getOrDefault("startDate", "");
        String end = call.query.getOrDefault("endDate", "");
        if (start.isEmpty() || end.isEmpty() || end.compareTo(start) < 0) {
            return StubServer.text(400, "A start and an end date are needed.");
        }
        JsonObject result = new JsonObject();
        for (String list : new String[]{"school", "systemUser", "event", "activity", "discussion", "session"}) {
            result.add(list, new JsonArray());
        }
        for (JsonElement e : server.collection("calendarEvents")) {
            JsonObject event = e.getAsJsonObject();
            // Server times sort as text: an entry is listed when it starts by the end and ends from the start.
            if (StubServer.string(event, "SchoolId").equals(call.header("SchoolId"))
                    && StubServer.string(event, "StartsAt").compareTo(end) <= 0
                    && StubServer.string(event, "EndsAt").compareTo(start) >= 0) {
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"Id", "Title", "StartsAt", "EndsAt", "Type"}) {
                    entry.add(key, event.get(key));
                }
                result.getAsJsonArray(StubServer.string(event, "List")).add(entry);
            }
        }
        return StubServer.json(200, result);
    }

    /** Each day from WeekStartDate to WeekEndDate with the lectures of its weekday. */
    private StubServer.Reply timetable(StubServer.Call call, JsonObject request) {
        LocalDate start = day(StubServer.string(request, "WeekStartDate"));
        LocalDate end = day(StubServer.string(request, "WeekEndDate"));
        if (end.isBefore(start) || start.plusDays(31).isBefore(end)) {
            return StubServer.text(400, "A range of at most a month is needed.");
        }
        String userId = StubServer.string(call.info.getAsJsonObject("BasicProfileInfo"), "Id");
        JsonArray days = new JsonArray();
        for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
            JsonArray lectures = new JsonArray();
            String weekday = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            for (JsonElement e : server.collection("timetable")) {
                JsonObject day = e.getAsJsonObject();
                if (StubServer.string(day, "UserId").equals(userId)
                        && StubServer.string(day, "SchoolId").equals(call.header("SchoolId"))
                        && StubServer.string(day, "DayOfWeek").equals(weekday)) {
                    lectures.addAll(day.getAsJsonArray("Lectures").deepCopy());
                }
            }
            JsonObject day = new JsonObject();
            day.addProperty("Date", date + "T00:00:00");
            day.add("Lectures", lectures);
            days.add(day);
        }
        JsonObject result = new JsonObject();
        result.add("Days", days);
        return StubServer.json(200, result);
    }
}
