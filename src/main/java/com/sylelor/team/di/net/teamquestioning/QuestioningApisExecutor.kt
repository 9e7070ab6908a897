package com.sylelor.team.di.net.teamquestioning

import androidx.lifecycle.LiveData
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody

/**
 * Results are LiveData<Any?> so callers must cast the emitted value themselves.
 */
interface QuestioningApisExecutor {
        fun getQuestionnaireTemplates(brandId: Long): LiveData<Any?>
        fun getUserQuestionnaire(brandId: Long, day: String): LiveData<Any?>
        fun submitUserQuestionnaire(brandId: Long, body: QuestionnairesBody): LiveData<Any?>

}
