/*
 * Implements QuestioningApisExecutor on top of ApisExecutor. ApisExecutor is built with the
 * TEAM_QUESTIONING_DOMAIN build-config value as its starting domain and exposes a QuestioningApis
 * proxy as requestUrl. Each method builds a Call from requestUrl, passes it to
 * enqueueCallLiveData, and maps each emitted Response so observers see a single field of the
 * payload. onDomainsChanged resets the service with a new URL.
 */
package com.sylelor.team.di.net.teamquestioning

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sylelor.team.di.healthcheck.model.QuestionnaireResult
import com.sylelor.team.di.healthcheck.model.QuestionnaireTemplate
import com.sylelor.team.di.healthcheck.model.UserQuestionnaire
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class QuestioningApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<QuestioningApis>(
        context,
        SylelorBuildConfig.getConfigValue("TEAM_QUESTIONING_DOMAIN"),
        QuestioningApis::class.java,
        false
    ), QuestioningApisExecutor {

    override fun getQuestionnaireTemplates(brandId: Long): LiveData<Response<QuestionnaireTemplate?>> {
        // The outer map runs on every LiveData emission, and the inner map is Response's own map
        // applied to its payload, so the type narrows from the wrapped response to
        // QuestionnaireTemplate.
        return enqueueCallLiveData(requestUrl.getQuestionnaireTemplates(brandId)).map {
            // Each endpoint unwraps the StandardApiResponse payload to a single field; a null
            // payload yields null.
            it.map { response ->
                response?.questionnaireTemplate
            }
        }
    }
    override fun getUserQuestionnaire(brandId: Long, day: String): LiveData<Response<UserQuestionnaire?>> {
        return enqueueCallLiveData(requestUrl.getUserQuestionnaire(brandId, day)).map {
            it.map { response ->
                response?.userQuestionnaire
            }
        }
    }

    override fun submitQuestionnaire(
        brandId: Long,
        body: QuestionnairesBody
    ): LiveData<Response<QuestionnaireResult?>> {
        // Submission follows the same route and narrows the server's reply to questionnaireResult.
        return enqueueCallLiveData(requestUrl.submitQuestionnaire(brandId, body)).map {
            it.map { response ->
                response?.questionnaireResult
            }
        }
    }

    /**
     * Resets for any non-empty URL, the build-config domain included, so a null or empty Urls
     * keeps the current service.
     */
    override fun onDomainsChanged(urls: Urls?) {
        if (urls != null && !TextUtils.isEmpty(urls.teamQuestioningUrl)) {
            resetService(urls.teamQuestioningUrl, QuestioningApis::class.java)
        }
    }


}
