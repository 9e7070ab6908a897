/*
 * Retrofit endpoints for in-app survey questions, scoped to a brand id in the path. The GET always
 * sends the fixed query app_name=TEAM_LIVE. Both calls return a StandardApiResponse.
 */
package com.sylelor.team.di.net.appstorereview

import com.sylelor.team.di.net.appstorereview.models.AppSurveyQuestionsResponse
import com.sylelor.team.di.net.appstorereview.models.SurveyQuestionPayload
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AppStoreReviewApi {

    @GET("api/v1//brands/{highestBrandId}/users/app_survey_questions?app_name=TEAM_LIVE")
    fun fetchSurveyQuestions(
        @Path("highestBrandId") highestBrandId: Long
    ): Call<StandardApiResponse<AppSurveyQuestionsResponse>>

    /**
     * The brand id and question id fill two path segments, and the answer payload goes as the
     * request body. The reply payload is read as a plain String.
     */
    @POST("api/v1//brands/{highestBrandId}/users/app_survey_questions/{survey_question_id}/responses")
    fun submitSurveyResponse(
        @Path("highestBrandId") highestBrandId: Long,
        @Path("survey_question_id") surveyQuestionId: Long,
        @Body surveyQuestionsPayload: SurveyQuestionPayload
    ): Call<StandardApiResponse<String>>
}
