// Stand-in for the school's server (see StubServer): an assessment's details for its material, and
// the answers submitted to it (the questions' answers, or a handout's comment and file).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.json;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * "assessments" holds one record per assessment (courseId, and the AssessmentResponse fields:
 * materialId, activityAuthorizationData, numberofSubmission, assessment); "assessmentSubmissions"
 * keeps what was submitted. A submission must carry the record's authorization data; a "TakeOnce"
 * assessment takes one submission.
 */
class AssessmentsArea implements StubServer.Area {
    private static final Pattern ASSESSMENT = Pattern.compile("/api/assessments/(\\d+)");

    private final StubServer server;

    AssessmentsArea(StubServer server) {
        this.server = server;
    }

    private JsonObject record(String assessmentId) {
        for (JsonElement e : server.collection("assessments")) {
            JsonObject record = e.getAsJsonObject();
            if (string(record.getAsJsonObject("assessment"), "id").equals(assessmentId)) {
                return record;
            }
        }
        return null;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        Matcher m = ASSESSMENT.matcher(call.path);
        if (call.method.equals("GET") && m.matches()) {
            JsonObject record = record(m.group(1));
            String courseId = call.query.get("courseId");
            if (record == null || (courseId != null && !courseId.equals(string(record, "courseId")))) {
                return text(404, "No such assessment.");
            }
            JsonObject response = record.deepCopy();
            response.remove("courseId");
            return json(200, response);
        }
        boolean handout = call.is("POST", "/api/assessments/handout-answers");
        if (handout || call.is("POST", "/api/assessments/answers")) {
            JsonObject answer = call.json().getAsJsonObject();
            JsonObject record = record(string(answer, "AssessmentId"));
            if (record == null) {
                return text(404, "No such assessment.");
            }
            if (!string(answer, "EncryptedAuthorizationData").equals(string(record, "activityAuthorizationData"))) {
                return text(403, "The activity's authorization doesn't match.");
            }
            JsonObject assessment = record.getAsJsonObject("assessment");
            int submissions = record.get("numberofSubmission").getAsInt();
            if (string(assessment, "type").equals("TakeOnce") && submissions > 0) {
                return text(400, "This assessment takes one submission.");
            }
            if (handout) {
                assessment.addProperty("studentComment", string(answer, "Comment"));
                if (answer.has("UserToBeUploadedFile") && answer.get("UserToBeUploadedFile").isJsonObject()) {
                    JsonObject file = answer.getAsJsonObject("UserToBeUploadedFile");
                    byte[] bytes = Base64.getMimeDecoder().decode(string(file, "base64Content"));
                    assessment.addProperty("studentFileName", string(file, "fileName"));
                    assessment.addProperty("studentFileSize", bytes.length);
                    assessment.addProperty("studentFileUrl", server.storeFile(call.base, string(file, "fileName"), bytes));
                    answer.remove("UserToBeUploadedFile");
                }
            }
            answer.addProperty("sessionUnitActivityId", call.query.get("sessionUnitActivityId"));
            answer.addProperty("userId", string(call.info.getAsJsonObject("BasicProfileInfo"), "Id"));
            server.collection("assessmentSubmissions").add(answer);
            record.addProperty("numberofSubmission", submissions + 1);
            assessment.addProperty("submissionStatus", "Submitted");
            JsonObject result = new JsonObject();
            result.addProperty("assessmentId", assessment.get("id").getAsInt());
            result.addProperty("submissionStatus", "Submitted");
            result.addProperty("numberofSubmission", submissions + 1);
            return json(200, result);
        }
        return null;
    }
}
