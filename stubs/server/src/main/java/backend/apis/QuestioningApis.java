// The local replacement of the app's back end: TEAM_QUESTIONING (di/net/teamquestioning/QuestioningApis):
// a location's health-check questionnaire template, and the caller's answers to it, day by day.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

public class QuestioningApis extends Api {
    public QuestioningApis(Store store) {
        super(store);
        // QuestionnaireTemplateResponse: the employees' template of the location
        on("GET", "api/v1/mobile/employees/brands/{brand_id}/questionnaire_templates", r -> obj("questionnaire_template", template(r)));
        // UserQuestionnaireResponse: the caller's last questionnaire of the day, else NONE
        on("GET", "api/v1/mobile/employees/brands/{brand_id}/questionnaire_templates/questionnaires", r -> {
            List<JsonObject> found = mine(r, r.q("day"));
            return obj("questionnaire", found.isEmpty() ? obj("status", "NONE", "business_day", r.q("day")) : found.get(found.size() - 1));
        });
        // QuestionnairesBody -> QuestionnaireResultResponse: FAIL when an answer is one of its question's
        // fail_values or above its max, else PASS
        on("POST", "api/v1/mobile/employees/brands/{brand_id}/questionnaire_templates/questionnaires", r -> {
            JsonObject body = r.json().getAsJsonObject("questionnaire"), template = template(r);
            String status = "PASS";
            for (JsonElement a : body.getAsJsonArray("answers")) {
                String value = Store.text(a.getAsJsonObject(), "value");
                for (JsonElement q : template.getAsJsonArray("questions")) {
                    JsonObject question = q.getAsJsonObject();
                    if (num(question, "id") != num(a.getAsJsonObject(), "question_id")) continue;
                    if (question.has("fail_values") && question.getAsJsonArray("fail_values").contains(a.getAsJsonObject().get("value"))
                        || question.has("max") && Double.parseDouble(value) > question.get("max").getAsDouble()) status = "FAIL";
                }
            }
            JsonObject q = store.add("questionnaires", obj("brand_id", TeamApis.member(r, "brand_id"), "teamUserId", num(r.account(), "teamUserId"),
                "template_id", template.get("id"), "business_day", body.get("day"), "submitted_at", TasksApis.now(TasksApis.LOCAL),
                "status", status, "answers", body.get("answers")));
            return obj("questionnaire", obj("id", q.get("id"), "status", status));
        });
    }

    private JsonObject template(Req r) {
        long brand = TeamApis.member(r, "brand_id");
        List<JsonObject> found = store.where("questionnaireTemplates", t -> num(t, "brand_id") == brand);
        if (found.isEmpty()) throw new Fail(404, "No questionnaire template");
        return found.get(0);
    }

    private List<JsonObject> mine(Req r, String day) {
        long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
        return store.where("questionnaires", q -> num(q, "brand_id") == brand && num(q, "teamUserId") == me && String.valueOf(day).equals(Store.text(q, "business_day")));
    }
}
