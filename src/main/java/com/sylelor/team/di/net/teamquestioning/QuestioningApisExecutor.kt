package com.sylelor.team.di.net.teamquestioning

import androidx.lifecycle.LiveData
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody
import com.sylelor.team.di.net.model.Response

/**
 * Results are LiveData<Any?> so callers must cast the emitted value themselves.
 */
interface QuestioningApisExecutor {
        fun getQuestionnaireTemplates(brandId: Long): LiveData<Response<*>>
        fun getUserQuestionnaire(brandId: Long, day: String): LiveData<Response<*>>
        fun submitQuestionnaire(brandId: Long, body: QuestionnairesBody): LiveData<Response<*>>

}
