/*
 * Declares the Retrofit endpoints of the team questioning service, each scoped by a brand id in
 * the path. Each returns an unexecuted Call wrapping a StandardApiResponse, which
 * QuestioningApisExecutorImpl enqueues and unwraps.
 */
package com.sylelor.team.di.net.teamquestioning

import com.sylelor.team.di.healthcheck.model.QuestionnaireTemplateResponse
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody
import com.sylelor.team.di.healthcheck.model.UserQuestionnaireResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.healthcheck.details.QuestionnaireResultResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuestioningApis {
    @GET("api/v1/mobile/employees/brands/{brand_id}/questionnaire_templates")
    fun getQuestionnaireTemplates(@Path("brand_id") brandId: Long): Call<StandardApiResponse<QuestionnaireTemplateResponse>>
    @GET("api/v1/mobile/employees/brands/{brand_id}/questionnaire_templates/questionnaires")
    fun getUserQuestionnaire(
        @Path("brand_id") brandId: Long,
        @Query("day") day: String
    ): Call<StandardApiResponse<UserQuestionnaireResponse>>
    /**
     * This POST shares its path with the GET above, so only the HTTP method separates submitting
     * answers from reading a day's questionnaire.
     */
    @POST("api/v1/mobile/employees/brands/{brand_id}/questionnaire_templates/questionnaires")
    fun submitQuestionnaire(
        @Path("brand_id") brandId: Long,
        @Body questionnaire: QuestionnairesBody
    ): Call<StandardApiResponse<QuestionnaireResultResponse>>
}
