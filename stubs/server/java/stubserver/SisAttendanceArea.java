// Stand-in for the school information system's attendance API (the revamp's AuthSisService, under
// Integration/ on the same host): its own two-step sign-in, the teacher's course periods, class
// photos and the faces found on them, and the saved attendance.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * Seeded under "sisAttendance": the SIS accounts, attendance options, students (each with the
 * colour that stands for the student's face on a photo) and course periods (teacher, day, start,
 * students). authentication/login checks an account and hands out a login token;
 * authentication/loginMobile, called with it, binds a teacher (personUID, a user's UniqueId) to a
 * mobile token that the attendance calls need. File/getDownloadFileUrls takes the login token
 * itself. Uploaded photos gather under one request; with the last one (isEof) the faces are
 * looked for: a period student whose colour covers a patch of a photo is PRESENT, with that box,
 * the others ABSENT; strongly coloured patches of no student of the period are unidentified.
 */
class SisAttendanceArea {
    private static final int MIN_PIXELS = 100;

    private final StubServer server;
    private final Map<String, String> loginTokens = new HashMap<>();
    private final Map<String, String> mobileTokens = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private int nextAttendanceId = 1;

    private static class Upload {
        final String teacher;
        final int coursePeriodId;
        final List<byte[]> photos = new ArrayList<>();
        JsonObject result;

        Upload(String teacher, int coursePeriodId) {
            this.teacher = teacher;
            this.coursePeriodId = coursePeriodId;
        }
    }

    SisAttendanceArea(StubServer server) {
        this.server = server;
    }

    private JsonObject sis() {
        return server.data().getAsJsonObject("sisAttendance");
    }

    /** A call under Integration/ (path without that prefix); no app token is needed. */
    StubServer.Reply route(String method, String path, Map<String, String> query, byte[] raw,
                           String contentType, String authorization, String base) throws IOException {
        String body = new String(raw, StandardCharsets.UTF_8);
        if (method.equals("POST") && path.equals("authentication/login")) {
            JsonObject credentials = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Credentials");
            for (JsonElement e : sis().getAsJsonArray("accounts")) {
                JsonObject account = e.getAsJsonObject();
                if (string(account, "UserName").equals(string(credentials, "userName"))
                        && string(account, "Password").equals(string(credentials, "password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    loginTokens.put(token, string(account, "UserName"));
                    return token(token);
                }
            }
            return json(401, message("The SIS user name or password is incorrect."));
        }
        if (method.equals("GET") && path.startsWith("blobs/")) {
            JsonObject student = find(sis().getAsJsonArray("students"), "photoKey", path.substring("blobs/".length()));
            return student == null ? text(404, "No such file.") : new StubServer.Reply(200, "image/png", facePhoto(student));
        }
        String bearer = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "").trim();
        if (method.equals("POST") && path.equals("authentication/loginMobile")) {
            if (!loginTokens.containsKey(bearer)) {
                return json(401, message("Sign in to the SIS first."));
            }
            String person = string(JsonParser.parseString(body).getAsJsonObject()
                    .getAsJsonObject("mobileCredentials"), "personUID");
            if (!isUser(person)) {
                return json(403, message("No teacher has this person id."));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            mobileTokens.put(token, person);
            return token(token);
        }
        if (method.equals("POST") && path.equals("File/getDownloadFileUrls")) {
            if (!loginTokens.containsKey(bearer)) {
                return json(401, message("Sign in to the SIS first."));
            }
            JsonArray urls = new JsonArray();
            for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("object")
                    .getAsJsonArray("fileKeys")) {
                String key = string(e.getAsJsonObject(), "fileKey");
                if (find(sis().getAsJsonArray("students"), "photoKey", key) != null) {
                    JsonObject url = new JsonObject();
                    url.addProperty("fileKey", key);
                    url.addProperty("fileUrl", base + "Integration/blobs/" + key);
                    urls.add(url);
                }
            }
            JsonObject result = new JsonObject();
            result.add("fileKeys", urls);
            return json(200, result);
        }
        String teacher = mobileTokens.get(bearer);
        if (teacher == null) {
            return json(401, message("Authorization has been denied for this request."));
        }
        if (method.equals("GET") && path.equals("api/attendance/en/courses")) {
            JsonArray periods = new JsonArray();
            for (JsonElement e : sis().getAsJsonArray("periods")) {
                JsonObject period = e.getAsJsonObject();
                if (string(period, "teacherUniqueId").equals(teacher) && string(period, "date").equals(query.get("date"))) {
                    periods.add(coursePeriod(period));
                }
            }
            JsonObject result = new JsonObject();
            result.add("coursePeriods", periods);
            result.addProperty("success", true);
            return json(200, result);
        }
        if (method.equals("GET") && path.startsWith("api/attendance/students/")) {
            JsonObject period = period(teacher, path.substring("api/attendance/students/".length()));
            if (period == null) {
                return text(404, "No such course period.");
            }
            JsonObject result = counts(period);
            result.addProperty("isAttendanceTaken", period.has("attendance"));
            return json(200, result);
        }
        if (method.equals("POST") && path.equals("api/attendance/student/photo")) {
            JsonObject period = period(teacher, query.get("coursePeriodId"));
            if (period == null) {
                return text(404, "No such course period.");
            }
            String requestId = query.get("requestId");
            Upload upload = requestId == null ? null : uploads.get(requestId);
            if (upload == null) {
                requestId = UUID.randomUUID().toString().replace("-", "");
                upload = new Upload(teacher, period.get("coursePeriodId").getAsInt());
                uploads.put(requestId, upload);
            }
            byte[] photo = filePart(raw, contentType);
            if (photo == null || ImageIO.read(new ByteArrayInputStream(photo)) == null) {
                return text(400, "The photo is not an image.");
            }
            upload.photos.add(photo);
            if (Boolean.parseBoolean(query.get("isEof"))) {
                upload.result = recognise(period, upload.photos);
            }
            JsonObject result = new JsonObject();
            result.addProperty("requestId", requestId);
            result.addProperty("success", true);
            return json(200, result);
        }
        if (method.equals("GET") && path.equals("api/attendance/student/upload")) {
            Upload upload = uploads.get(query.get("requestId"));
            if (upload == null || !upload.teacher.equals(teacher)
                    || !String.valueOf(upload.coursePeriodId).equals(query.get("coursePeriodId"))) {
                return text(404, "No such upload.");
            }
            if (upload.result != null) {
                return json(200, upload.result);
            }
            // Still being processed: no students yet.
            JsonObject pending = new JsonObject();
            pending.add("attendanceOptions", sis().getAsJsonArray("attendanceOptions").deepCopy());
            pending.add("sisMobileStudentDTOs", new JsonArray());
            pending.add("unidentified", entries(new JsonArray()));
            return json(200, pending);
        }
        if (method.equals("POST") && path.equals("api/attendance/save")) {
            JsonObject period = period(teacher, query.get("coursePeriodId"));
            if (period == null) {
                return text(404, "No such course period.");
            }
            JsonArray saved = new JsonArray();
            for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("studentAttendanceWrapper")
                    .getAsJsonArray("sisMobileStudentDTOs")) {
                JsonObject dto = e.getAsJsonObject();
                String studentId = string(dto, "studentID");
                JsonObject option = find(sis().getAsJsonArray("attendanceOptions"), "idx", string(dto, "attendnaceStatusId"));
                if (!periodStudents(period).contains(studentId) || option == null) {
                    return text(400, "Unknown student or attendance status: " + studentId);
                }
                JsonObject row = new JsonObject();
                row.addProperty("attendnaceStatusId", option.get("idx").getAsInt());
                row.addProperty("attendnaceStatusName", string(option, "statusEn"));
                row.addProperty("studentID", studentId);
                row.addProperty("studentName", string(student(studentId), "studentName"));
                row.add("notes", dto.get("notes"));
                saved.add(row);
            }
            period.add("attendance", saved);
            period.addProperty("attendanceId", nextAttendanceId++);
            JsonObject result = counts(period);
            result.add("attendanceId", period.get("attendanceId"));
            return json(200, result);
        }
        return text(404, "No such endpoint: " + method + " Integration/" + path);
    }

    private static StubServer.Reply token(String token) {
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", token);
        return json(200, result);
    }

    private boolean isUser(String uniqueId) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (string(e.getAsJsonObject().getAsJsonObject("Info").getAsJsonObject("BasicProfileInfo"), "UniqueId")
                    .equals(uniqueId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject period(String teacher, String coursePeriodId) {
        JsonObject period = find(sis().getAsJsonArray("periods"), "coursePeriodId", coursePeriodId);
        return period != null && string(period, "teacherUniqueId").equals(teacher) ? period : null;
    }

    private static List<String> periodStudents(JsonObject period) {
        List<String> ids = new ArrayList<>();
        period.getAsJsonArray("studentIds").forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    private JsonObject student(String studentId) {
        return find(sis().getAsJsonArray("students"), "studentID", studentId);
    }

    private static int attendees(JsonObject period) {
        int count = 0;
        for (JsonElement e : period.getAsJsonArray("attendance")) {
            String status = string(e.getAsJsonObject(), "attendnaceStatusName");
            count += status.equals("PRESENT") || status.equals("LATE") ? 1 : 0;
        }
        return count;
    }

    private JsonObject coursePeriod(JsonObject period) {
        JsonObject result = new JsonObject();
        for (String key : new String[] {"courseName", "coursePeriodId", "homeRoomName", "roomNo", "startTime"}) {
            result.add(key, period.get(key));
        }
        result.addProperty("isAttendanceTaken", period.has("attendance"));
        result.addProperty("numberOfStudents", period.getAsJsonArray("studentIds").size());
        if (period.has("attendance")) {
            result.addProperty("numberOfAttendedStudents", attendees(period));
        }
        return result;
    }

    /** The options, class size, attendees and student rows (saved ones, else unmarked). */
    private JsonObject counts(JsonObject period) {
        JsonObject result = new JsonObject();
        result.add("attendanceOptions", sis().getAsJsonArray("attendanceOptions").deepCopy());
        result.addProperty("numberOfAllSudentInClass", period.getAsJsonArray("studentIds").size());
        result.addProperty("numberOfAttendees", period.has("attendance") ? attendees(period) : 0);
        JsonArray rows = new JsonArray();
        if (period.has("attendance")) {
            rows = period.getAsJsonArray("attendance").deepCopy();
        } else {
            for (String id : periodStudents(period)) {
                JsonObject row = new JsonObject();
                row.addProperty("attendnaceStatusId", 0);
                row.addProperty("attendnaceStatusName", "");
                row.addProperty("studentID", id);
                row.addProperty("studentName", string(student(id), "studentName"));
                rows.add(row);
            }
        }
        result.add("sisMobileStudentDTOs", rows);
        return result;
    }

    private JsonObject recognise(JsonObject period, List<byte[]> photos) throws IOException {
        List<String> ids = periodStudents(period);
        Map<String, JsonArray> boxes = new HashMap<>();
        JsonArray unidentified = new JsonArray();
        for (int i = 0; i < photos.size(); i++) {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photos.get(i)));
            // One box per colour: a period student's face colour, or a strong colour of nobody.
            Map<String, int[]> found = new HashMap<>();
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    String who = null;
                    for (String id : ids) {
                        if (near(rgb, Integer.parseInt(string(student(id), "faceColor").substring(1), 16))) {
                            who = id;
                        }
                    }
                    if (who == null && saturation(rgb) > 120) {
                        who = "?" + ((rgb >> 22 & 3) * 16 + (rgb >> 14 & 3) * 4 + (rgb >> 6 & 3));
                    }
                    if (who != null) {
                        int[] box = found.get(who);
                        if (box == null) {
                            box = new int[] {x, y, x, y, 0};
                            found.put(who, box);
                        }
                        box[0] = Math.min(box[0], x);
                        box[1] = Math.min(box[1], y);
                        box[2] = Math.max(box[2], x);
                        box[3] = Math.max(box[3], y);
                        box[4]++;
                    }
                }
            }
            for (Map.Entry<String, int[]> face : found.entrySet()) {
                int[] box = face.getValue();
                if (box[4] < MIN_PIXELS) {
                    continue;
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("key", i + "_" + face.getKey());
                if (face.getKey().startsWith("?")) {
                    JsonArray value = new JsonArray();
                    value.add(box[0] + " " + box[1] + " " + box[2] + " " + box[3]);
                    entry.add("value", value);
                    unidentified.add(entry);
                } else {
                    JsonArray value = new JsonArray();
                    for (int k = 0; k < 4; k++) {
                        value.add(box[k]);
                    }
                    entry.add("value", value);
                    boxes.computeIfAbsent(face.getKey(), k -> new JsonArray()).add(entry);
                }
            }
        }
        JsonArray students = new JsonArray();
        for (String id : ids) {
            JsonObject student = student(id);
            boolean seen = boxes.containsKey(id);
            JsonObject dto = new JsonObject();
            dto.addProperty("attendnaceStatusId", seen ? 1 : 2);
            dto.addProperty("attendnaceStatusName", seen ? "PRESENT" : "ABSENT");
            if (seen) {
                dto.add("identifiedImagesCoordinates", entries(boxes.get(id)));
            }
            dto.addProperty("studentID", id);
            dto.addProperty("studentName", string(student, "studentName"));
            dto.add("notes", null);
            dto.addProperty("url", string(student, "photoKey"));
            students.add(dto);
        }
        JsonObject result = new JsonObject();
        result.add("attendanceOptions", sis().getAsJsonArray("attendanceOptions").deepCopy());
        result.add("sisMobileStudentDTOs", students);
        result.add("unidentified", entries(unidentified));
        return result;
    }

    private static JsonObject entries(JsonArray entries) {
        JsonObject result = new JsonObject();
        result.add("entry", entries);
        return result;
    }

    private static boolean near(int rgb, int color) {
        int dr = (rgb >> 16 & 255) - (color >> 16 & 255);
        int dg = (rgb >> 8 & 255) - (color >> 8 & 255);
        int db = (rgb & 255) - (color & 255);
        return dr * dr + dg * dg + db * db < 50 * 50;
    }

    private static int saturation(int rgb) {
        int r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
        return Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
    }

    /** The student's picture: a square in the student's face colour. */
    private static byte[] facePhoto(JsonObject student) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int color = Integer.parseInt(string(student, "faceColor").substring(1), 16);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The content of the multipart body's "file" part. */
    private static byte[] filePart(byte[] raw, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String marker = new String(boundary, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(marker); start >= 0; start = text.indexOf(marker, start + 1)) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + marker, start + 1);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            if (text.substring(start, headersEnd).contains("name=\"file\"")) {
                return text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
