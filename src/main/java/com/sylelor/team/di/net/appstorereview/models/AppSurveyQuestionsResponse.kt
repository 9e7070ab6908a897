/*
 * Gson wrapper that reads the app_survey_questions JSON array into a list of questions.
 */
package com.sylelor.team.di.net.appstorereview.models

import com.google.gson.annotations.SerializedName

data class AppSurveyQuestionsResponse(
    @SerializedName("app_survey_questions")
    val appSurveyQuestions: List<AppSurveyQuestion>,
)
