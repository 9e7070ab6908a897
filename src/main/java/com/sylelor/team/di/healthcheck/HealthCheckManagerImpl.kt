/*
 * Implements the health-check contract for the currently selected brand, keeping the employee
 * questionnaire settings in memory between calls. It registers itself in its constructor with the
 * brands and auth managers so that it hears of brand switches and auth changes. Those callbacks
 * clear the cache, and the next getQuestioningSettings call then fetches again. Settings go
 * through the gateway executor, and every questionnaire call goes through the questioning executor
 * with the brand id read at call time.
 */
package com.sylelor.team.di.healthcheck

import androidx.lifecycle.LiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.healthcheck.model.QuestionnaireResult
import com.sylelor.team.di.healthcheck.model.QuestionnaireTemplate
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody
import com.sylelor.team.di.healthcheck.model.UserQuestionnaire
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.teamquestioning.QuestioningApisExecutor
import com.sylelor.team.healthcheck.QuestionnaireTemplatesSettings
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import io.reactivex.Single
import javax.inject.Inject

class HealthCheckManagerImpl @Inject constructor(
    private val brandsManager: BrandsManager,
    private val questioningApisExecutor: QuestioningApisExecutor,
    private val gateWayApisExecutor: GateWayApisExecutor,
    authManager: AuthManager,
) : HealthCheckManager, BrandSelectionListener, AuthStatusListener {
    private var selectedDay: String? = null
    private var selectedDate: String? = null
    private var questionnaires: List<QuestionnaireTemplatesSettings>? = null
    private var lastFetchTime: Long = -1

    init {
        brandsManager.addBrandSelectionListener(this)
        authManager.addAuthStatusListener(this)
    }

    override fun setSelectedDay(day: String?) {
        selectedDay = day
    }

    override fun getQuestioningSettings(forceRefresh: Boolean): Single<Response<List<QuestionnaireTemplatesSettings>>> {
        // A cached empty list is non-null, so it is returned without a network call.
        if (forceRefresh.not() && getQuestionnaires() != null)
            return Single.just(Response.success(getQuestionnaires()))

        // Caching happens inside map, so nothing is stored until the returned Single is subscribed
        // and succeeds.
        return gateWayApisExecutor.getServiceSettings(
            brandsManager.getSelectedBrandId(),
            listOf(BrandService.TEAM_QUESTIONING)
        ).map { response ->
            return@map response.map { it.orEmpty().map { it.questionnaireTemplatesSettings.orEmpty() }.flatten()
                .filter { it.actorType == "EMPLOYEE" } }
                .also { if (response.data != null) setQuestionnaire(it.data) }
        }
    }

    override fun setQuestionnaire(list: List<QuestionnaireTemplatesSettings>?) {
        this.questionnaires = list
    }

    override fun setSelectedDate(date: String?) {
        selectedDate = date
    }

    override fun getQuestionnaires(): List<QuestionnaireTemplatesSettings>? = questionnaires

    override fun getLiveHealthChecks(): LiveData<Response<QuestionnaireTemplate?>> {
        return questioningApisExecutor.getQuestionnaireTemplates(brandsManager.getSelectedBrandId())
    }

    override fun submitQuestionnaire(body: QuestionnairesBody): LiveData<Response<QuestionnaireResult?>> {
        return questioningApisExecutor.submitQuestionnaire(brandsManager.getSelectedBrandId(), body)
    }

    override fun getHealthCheckForDay(day: String): LiveData<Response<UserQuestionnaire?>> {
        return questioningApisExecutor.getUserQuestionnaire(brandsManager.getSelectedBrandId(), day)
    }

    override fun onAuthStatusChanged(status: AuthStatus?) {
        // Clears the cache on sign-out or when a business-account login switches users, so the
        // next user never sees the previous user's settings.
        if (status is AuthStatus.UnAuthorized || (status is AuthStatus.BusinessAccountAuthorized && status.isUserChanged))
            setQuestionnaire(null)
    }
    override fun setLastFetchTime(value: Long) {
        lastFetchTime = value
    }


    /**
     * A different brand has different settings, so the cache is dropped and the next read
     * refetches for the new brand id.
     */
    override fun onBrandSelected(brand: Brand) {
        setQuestionnaire(null)
    }
}
