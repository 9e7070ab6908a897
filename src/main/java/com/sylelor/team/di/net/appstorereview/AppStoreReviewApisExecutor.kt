/*
 * RxJava contract for the survey flow: fetch a brand's question, which may be null, then submit an
 * answer for a question id. Each call yields a Single of Response.
 */
package com.sylelor.team.di.net.appstorereview

import com.sylelor.team.di.net.appstorereview.models.AppSurveyQuestion
import com.sylelor.team.di.net.appstorereview.models.SurveyQuestionPayload
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface AppStoreReviewApisExecutor {
    fun getAppSurveyQuestion(
        highestBrandId: Long
    ): Single<Response<AppSurveyQuestion?>>

    fun submitSurveyResponse(
        highestBrandId: Long,
        surveyQuestionId: Long,
        surveyQuestionPayload: SurveyQuestionPayload
    ): Single<Response<String>>
}
