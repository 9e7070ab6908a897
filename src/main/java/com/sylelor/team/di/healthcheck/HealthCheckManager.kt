/*
 * Contract for health-check data. It covers the selected day and date and the cached employee
 * questionnaire settings. Settings come through an Rx Single that can serve the cache, while
 * templates, submissions and per-day answers arrive as LiveData.
 */
package com.sylelor.team.di.healthcheck

import androidx.lifecycle.LiveData
import com.sylelor.team.di.healthcheck.model.QuestionnaireResult
import com.sylelor.team.di.healthcheck.model.QuestionnaireTemplate
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody
import com.sylelor.team.di.healthcheck.model.UserQuestionnaire
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.healthcheck.QuestionnaireTemplatesSettings
import io.reactivex.Single

interface HealthCheckManager {
    fun setSelectedDay(day: String?)
    /**
     * The default of false applies to every implementation, since Kotlin overrides cannot
     * redeclare it; callers get the cached list unless they pass true.
     */
    fun getQuestioningSettings(forceRefresh: Boolean = false): Single<Response<List<QuestionnaireTemplatesSettings>>>
    fun setQuestionnaire(list: List<QuestionnaireTemplatesSettings>?)
    fun setSelectedDate(date: String?)
    fun getQuestionnaires(): List<QuestionnaireTemplatesSettings>?
    fun getLiveHealthChecks(): LiveData<Response<QuestionnaireTemplate?>>
    fun submitQuestionnaire(body: QuestionnairesBody): LiveData<Response<QuestionnaireResult?>>
    fun getHealthCheckForDay(day: String): LiveData<Response<UserQuestionnaire?>>
    fun setLastFetchTime(value: Long)
}
