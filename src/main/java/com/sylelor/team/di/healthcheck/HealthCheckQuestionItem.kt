/*
 * Holds one health-check question in the form the question view needs. It is built from a
 * QuestionnaireQuestion through the companion factories. It translates the answer type into the
 * view's mode and the answer options into the view's boolean options. tempDegreeType is the only
 * var, so it can be changed after creation; the other fields are fixed once built.
 */
package com.sylelor.team.di.healthcheck

import com.sylelor.team.di.healthcheck.model.AnswerOption
import com.sylelor.team.di.healthcheck.model.QuestionAnswerType
import com.sylelor.team.di.healthcheck.model.QuestionnaireQuestion
import com.sylelor.team.di.healthcheck.model.TemperatureDegreeType
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionAnswer
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionView
import java.util.Date

data class HealthCheckQuestionItem(
    val id: Long,
    val content: String,
    val answerType: QuestionAnswerType,
    val submittedAt: Date? = null,
    val answer: HealthCheckQuestionAnswer? = null,
    val options: List<AnswerOption>? = null,
    var tempDegreeType: TemperatureDegreeType? = null,
    val canEdit: Boolean = true
) {
    /**
     * Returns null rather than an empty list when the question has no options; each option keeps
     * its key and text.
     */
    fun getBooleanOptions(): List<HealthCheckQuestionView.BooleanOption>? {
        return options?.map {
            HealthCheckQuestionView.BooleanOption(it.key, it.text)
        }
    }

    /**
     * With no else branch, this compiles only while every QuestionAnswerType value is covered, so
     * a new answer type must get a mode here.
     */
    fun getQuestionMode(): HealthCheckQuestionView.QuestionMode {
        return when (answerType) {
            QuestionAnswerType.BOOLEAN -> HealthCheckQuestionView.QuestionMode.BOOLEAN
            QuestionAnswerType.TEXT -> HealthCheckQuestionView.QuestionMode.TEXT
            QuestionAnswerType.TEMPERATURE -> HealthCheckQuestionView.QuestionMode.TEMPERATURE
            QuestionAnswerType.NUMERIC -> HealthCheckQuestionView.QuestionMode.NUMERIC
        }
    }

    fun hasAnswer() = answer != null

    companion object {
        /**
         * The question's title becomes content and its answerUnit becomes tempDegreeType.
         * submittedAt and answer stay null, so hasAnswer is false, and canEdit stays true.
         */
        fun fromQuestion(question: QuestionnaireQuestion): HealthCheckQuestionItem {
            return HealthCheckQuestionItem(
                question.id,
                question.title,
                question.answerType,
                options = question.options,
                tempDegreeType = question.answerUnit
            )
        }

        fun fromQuestions(questions: List<QuestionnaireQuestion>): List<HealthCheckQuestionItem> {
            return questions.map { fromQuestion(it) }
        }
    }
}
