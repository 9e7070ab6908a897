/*
 * Runs the survey calls through ApisExecutor and returns each one as an RxJava Single. The base
 * domain is read from build config. Fetching narrows the payload to its first question, so an
 * empty or null question list gives a Response holding null. For example, a payload with the
 * questions [7, 9] yields question 7. Submitting returns the Single from enqueueCallRx unchanged.
 * A later domain change rebuilds the service so that calls made after it use the new URL.
 */
package com.sylelor.team.di.net.appstorereview

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.appstorereview.models.SurveyQuestionPayload
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppStoreReviewApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<AppStoreReviewApi>(
    context,
    appStoreReviewDomain,
    AppStoreReviewApi::class.java,
    false
), AppStoreReviewApisExecutor {

    // Only the first survey question of the response is used.
    override fun getAppSurveyQuestion(
        highestBrandId: Long
    ) = enqueueCallRx(
        requestUrl
            .fetchSurveyQuestions(highestBrandId)
    )
        .map { response ->
            response.map { appResponse ->
                appResponse?.appSurveyQuestions?.firstOrNull()
            }
        }

    /**
     * The String payload is passed through as received, without any mapping.
     */
    override fun submitSurveyResponse(
        highestBrandId: Long,
        surveyQuestionId: Long,
        surveyQuestionPayload: SurveyQuestionPayload
    ) = enqueueCallRx(
        requestUrl
            .submitSurveyResponse(
                highestBrandId,
                surveyQuestionId,
                surveyQuestionPayload
            )
    )

    /**
     * Rebuilds the service for any non-empty survey URL, the configured APP_STORE_REVIEW value
     * included.
     */
    override fun onDomainsChanged(urls: Urls?) {
        if (urls != null && !TextUtils.isEmpty(urls.appStoreReviewUrl)) {
            resetService(urls?.appStoreReviewUrl, AppStoreReviewApi::class.java)
        }
    }

    companion object {
        /**
         * Held in the companion so that the value exists before the superclass constructor
         * receives it; as a val it is not updated afterwards.
         */
        private val appStoreReviewDomain = SylelorBuildConfig.getConfigValue("APP_STORE_REVIEW")
    }
}
