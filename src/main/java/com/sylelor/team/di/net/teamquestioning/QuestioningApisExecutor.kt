/*
 * Presents the questioning calls as LiveData streams of Response, each carrying one unwrapped
 * payload or null. Callers observe results instead of handling Retrofit Calls, and
 * QuestioningApisExecutorImpl supplies the implementation.
 */
package com.sylelor.team.di.net.teamquestioning

import androidx.lifecycle.LiveData
import com.sylelor.team.di.healthcheck.model.QuestionnaireResult
import com.sylelor.team.di.healthcheck.model.QuestionnaireTemplate
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody
import com.sylelor.team.di.healthcheck.model.UserQuestionnaire
import com.sylelor.team.di.net.model.Response

interface QuestioningApisExecutor {
        fun getQuestionnaireTemplates(brandId: Long): LiveData<Response<QuestionnaireTemplate?>>
        fun getUserQuestionnaire(brandId: Long, day: String): LiveData<Response<UserQuestionnaire?>>
        fun submitQuestionnaire(brandId: Long, body: QuestionnairesBody): LiveData<Response<QuestionnaireResult?>>

}
