// Stand-in for the school server's surveys API (part of stubserver.StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Surveys of a school ("surveys" in the data: sections, questions and options) and the users'
 * answers to them ("surveyResponses"). A survey the user has answered is listed as submitted and
 * shows those answers; an answer is refused when a required question is left empty.
 */
class SurveysArea implements StubServer.Area {

    private final StubServer server;

    SurveysArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (call.is("POST", "/api/surveys")) {
            return list(call);
        }
        if (call.is("GET", "/api/surveys/info")) {
            JsonObject survey = survey(call, call.query.get("instanceId"));
            return survey == null ? StubServer.text(404, "No such survey.") : StubServer.json(200, info(survey, answers(call, survey)));
        }
        if (call.is("POST", "/api/surveys/responses")) {
            return respond(call, call.json().getAsJsonObject());
        }
        return null;
    }

    private StubServer.Reply list(StubServer.Call call) {
        JsonObject request = call.json().getAsJsonObject();
        int size = request.has("PageSize") ? request.get("PageSize").getAsInt() : 20;
        int page = request.has("PageNumber") ? request.get("PageNumber").getAsInt() : 1;
        JsonArray pending = new JsonArray();
        JsonArray submitted = new JsonArray();
        for (JsonElement e : server.collection("surveys")) {
            JsonObject survey = e.getAsJsonObject();
            if (StubServer.string(survey, "SchoolId").equals(call.header("SchoolId"))) {
                boolean answered = answers(call, survey) != null;
                (answered ? submitted : pending).add(summary(survey, answered));
            }
        }
        JsonObject result = new JsonObject();
        result.add("pendingSurveys", page(pending, size, page));
        result.add("submittedSurveys", page(submitted, size, page));
        return StubServer.json(200, result);
    }

    private static JsonObject page(JsonArray all, int size, int page) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) {
            items.add(all.get(i));
        }
        JsonObject instance = new JsonObject();
        instance.add("surveyInstances", items);
        return instance;
    }

    private static JsonObject summary(JsonObject survey, boolean answered) {
        JsonObject summary = new JsonObject();
        for (String key : new String[]{"InstanceId", "Title", "Description", "IsActive", "CreationDate", "DueDate"}) {
            summary.add(key, survey.get(key));
        }
        int count = 0;
        for (JsonElement section : survey.getAsJsonArray("Sections")) {
            count += section.getAsJsonObject().getAsJsonArray("Questions").size();
        }
        summary.addProperty("QuestionsCount", count);
        summary.addProperty("IsSurveyAnswered", answered);
        return summary;
    }

    /** The survey with its sections and questions, the user's answers (if any) filled in. */
    private static JsonObject info(JsonObject survey, JsonObject response) {
        JsonObject info = summary(survey, response != null);
        JsonArray sections = new JsonArray();
        for (JsonElement s : survey.getAsJsonArray("Sections")) {
            JsonObject section = s.getAsJsonObject().deepCopy();
            JsonArray questions = section.getAsJsonArray("Questions");
            section.add("SurveyInstanceId", survey.get("InstanceId"));
            section.addProperty("QuestionsCount", questions.size());
            section.addProperty("IsEditable", response == null);
            for (JsonElement q : questions) {
                JsonObject question = q.getAsJsonObject();
                JsonObject answer = response == null ? null
                        : StubServer.find(response.getAsJsonArray("Answers"), "QuestionId", StubServer.string(question, "Id"));
                question.add("SectionId", section.get("Id"));
                question.addProperty("ShortAnswer", answer == null ? null : StubServer.string(answer, "ShortAnswer"));
                JsonArray options = question.has("Options") ? question.getAsJsonArray("Options") : new JsonArray();
                for (JsonElement o : options) {
                    JsonObject option = o.getAsJsonObject();
                    option.add("QuestionId", question.get("Id"));
                    option.addProperty("IsSelected", answer != null && answer.getAsJsonArray("OptionIds").contains(option.get("Id")));
                }
                question.add("Options", options);
            }
            sections.add(section);
        }
        info.add("Sections", sections);
        JsonArray types = new JsonArray();
        String[] names = {"Single choice", "Multiple choice", "Short answer"};
        for (int i = 0; i < names.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("Id", i + 1);
            type.addProperty("Name", names[i]);
            types.add(type);
        }
        info.add("QuestionTypes", types);
        return info;
    }

    /** Keeps the user's answers, given as the survey info with options selected and short answers. */
    private StubServer.Reply respond(StubServer.Call call, JsonObject given) {
        JsonObject survey = survey(call, StubServer.string(given, "InstanceId"));
        if (survey == null) {
            return StubServer.text(404, "No such survey.");
        }
        if (!survey.get("IsActive").getAsBoolean() || answers(call, survey) != null) {
            return StubServer.text(400, "This survey takes no more answers.");
        }
        JsonArray answers = new JsonArray();
        for (JsonElement s : survey.getAsJsonArray("Sections")) {
            for (JsonElement q : s.getAsJsonObject().getAsJsonArray("Questions")) {
                JsonObject question = q.getAsJsonObject();
                JsonObject sent = givenQuestion(given, StubServer.string(question, "Id"));
                JsonObject answer = new JsonObject();
                answer.add("QuestionId", question.get("Id"));
                JsonArray optionIds = new JsonArray();
                String shortAnswer = "";
                if (sent != null && question.get("Type").getAsInt() == 3) {
                    shortAnswer = StubServer.string(sent, "ShortAnswer").trim();
                } else if (sent != null && sent.has("Options")) {
                    for (JsonElement o : sent.getAsJsonArray("Options")) {
                        JsonObject option = o.getAsJsonObject();
                        if (option.has("IsSelected") && option.get("IsSelected").getAsBoolean()
                                && StubServer.find(question.getAsJsonArray("Options"), "Id", StubServer.string(option, "Id")) != null) {
                            optionIds.add(option.get("Id"));
                        }
                    }
                }
                if (question.get("Type").getAsInt() == 1 && optionIds.size() > 1) {
                    return StubServer.text(400, "Only one option may be chosen: " + StubServer.string(question, "Title"));
                }
                if (question.get("IsMandatory").getAsBoolean() && optionIds.size() == 0 && shortAnswer.isEmpty()) {
                    return StubServer.text(400, "A required question has no answer: " + StubServer.string(question, "Title"));
                }
                answer.add("OptionIds", optionIds);
                answer.addProperty("ShortAnswer", shortAnswer);
                answers.add(answer);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("Id", server.nextId("surveyResponses"));
        response.add("InstanceId", survey.get("InstanceId"));
        response.addProperty("UserId", userId(call));
        response.add("Answers", answers);
        server.collection("surveyResponses").add(response);
        return StubServer.json(200, new com.google.gson.JsonPrimitive(true));
    }

    private static JsonObject givenQuestion(JsonObject given, String questionId) {
        if (!given.has("Sections")) {
            return null;
        }
        for (JsonElement s : given.getAsJsonArray("Sections")) {
            JsonObject section = s.getAsJsonObject();
            if (section.has("Questions")) {
                JsonObject question = StubServer.find(section.getAsJsonArray("Questions"), "Id", questionId);
                if (question != null) {
                    return question;
                }
            }
        }
        return null;
    }

    private JsonObject survey(StubServer.Call call, String instanceId) {
        JsonObject survey = StubServer.find(server.collection("surveys"), "InstanceId", instanceId == null ? "" : instanceId);
        return survey != null && StubServer.string(survey, "SchoolId").equals(call.header("SchoolId")) ? survey : null;
    }

    private JsonObject answers(StubServer.Call call, JsonObject survey) {
        for (JsonElement e : server.collection("surveyResponses")) {
            JsonObject response = e.getAsJsonObject();
            if (StubServer.string(response, "InstanceId").equals(StubServer.string(survey, "InstanceId"))
                    && StubServer.string(response, "UserId").equals(userId(call))) {
                return response;
            }
        }
        return null;
    }

    private static String userId(StubServer.Call call) {
        return StubServer.string(call.info.getAsJsonObject("BasicProfileInfo"), "Id");
    }
}
