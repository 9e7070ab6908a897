/*
 * Flattens a template question and its optional answer into one item for display. fromQuestion
 * takes id, title, type and options from the question details and the order from the question
 * itself, then keeps the options whose ids appear in the answer's response ids, sorted by option
 * order.
 */
package com.sylelor.team.pms.models

import com.sylelor.team.di.net.pms.model.Answer
import com.sylelor.team.di.net.pms.model.AnswerType
import com.sylelor.team.di.net.pms.model.Option
import com.sylelor.team.di.net.pms.model.Question

/** A template question with the employee's answer: text, or the chosen options. */
data class QuestionItem(
    val id: Long,
    val order: Int,
    val title: String?,
    val answerTypeValue: AnswerType,
    val options: List<Option>?,
    val answer: String?,
    val selectedOptions: List<Option>
) {
    val isMultipleChoice: Boolean get() = answerTypeValue == AnswerType.MULTIPLE_CHOICE

    val isTextAnswer: Boolean get() = answerTypeValue == AnswerType.TEXT

    /**
     * Only the first selected option by order; null when none is selected.
     */
    val selectedOptionText: String? get() = selectedOptions.firstOrNull()?.text

    companion object {
        fun fromQuestion(question: Question, answer: Answer?): QuestionItem {
            val details = question.questionDetails
            // A missing answer or null id list gives an empty list, so no option counts as
            // selected.
            val selectedIds = answer?.questionResponseIds.orEmpty()
            // Selected options keep the detail options' objects and are re-sorted by their order,
            // whatever order the ids came in.
            return QuestionItem(
                id = details.id,
                order = question.order,
                title = details.title,
                answerTypeValue = details.answerType,
                options = details.options,
                answer = answer?.value,
                selectedOptions = details.options.orEmpty().filter { it.id in selectedIds }.sortedBy { it.order }
            )
        }
    }
}
