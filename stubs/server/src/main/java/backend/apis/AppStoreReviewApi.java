// The local replacement of the app's back end: APP_STORE_REVIEW (di/net/appstorereview/AppStoreReviewApi):
// the survey questions the caller may answer in a business, and the answers it sends.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;

public class AppStoreReviewApi extends Api {
    private static final String PATH = "api/v1//brands/{highestBrandId}/users/app_survey_questions";

    public AppStoreReviewApi(Store store) {
        super(store);
        // AppSurveyQuestionsResponse: the questions not yet answered are eligible; {highestBrandId} is the business
        on("GET", PATH, r -> {
            List<JsonObject> questions = store.where("surveyQuestions", q -> r.q("app_name").equals(Store.text(q, "app_name")));
            questions.replaceAll(JsonObject::deepCopy);
            for (JsonObject q : questions) {
                List<JsonObject> answers = answers(r, num(q, "id"));
                q.addProperty("is_eligible", answers.isEmpty());
                q.add("response", answers.isEmpty() ? null : answers.get(answers.size() - 1).get("response"));
            }
            return obj("app_survey_questions", array(questions));
        });
        // SurveyQuestionPayload: kept with the caller and the business
        on("POST", PATH + "/{survey_question_id}/responses", r -> {
            JsonObject answer = r.json().getAsJsonObject("survey_question_response").deepCopy();
            answer.addProperty("question_id", r.id("survey_question_id"));
            answer.addProperty("business_id", r.id("highestBrandId"));
            answer.add("email", r.employee().get("email"));
            store.add("surveyResponses", answer);
            return new JsonPrimitive("");
        });
    }

    private List<JsonObject> answers(Req r, long question) {
        return store.where("surveyResponses", a -> num(a, "question_id") == question && num(a, "business_id") == r.id("highestBrandId")
            && a.get("email").equals(r.employee().get("email")));
    }
}
