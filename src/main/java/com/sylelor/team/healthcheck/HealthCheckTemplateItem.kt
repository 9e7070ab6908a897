/*
 * Holds a questionnaire template's id and its converted questions, and derives progress from how
 * many questions report an answer. fromTemplate builds it from the model type and returns null for
 * a null template.
 */
package com.sylelor.team.healthcheck

import com.sylelor.team.di.healthcheck.HealthCheckQuestionItem
import com.sylelor.team.di.healthcheck.model.QuestionnaireTemplate

data class HealthCheckTemplateItem(val id: Long, val questions: List<HealthCheckQuestionItem>) {

    val questionCount: Int
        get() = questions.size

    val progressPercent: Int
        get() = (countCompleted().toDouble() / questionCount.toDouble() * 100).toInt()

    fun countCompleted(): Int = questions.count { it.hasAnswer() }

    /**
     * This is also true for an empty question list, since 0 == 0.
     */
    fun isComplete() = countCompleted() == questionCount

    companion object {
        fun fromTemplate(questionnaireTemplate: QuestionnaireTemplate?) : HealthCheckTemplateItem? {
            if (questionnaireTemplate == null) {
                return null
            }
            return HealthCheckTemplateItem(
                id = questionnaireTemplate.id,
                questions = HealthCheckQuestionItem.fromQuestions(questionnaireTemplate.questions)
            )
        }
    }
}
