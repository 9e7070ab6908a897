/*
 * Builds a display tree from a template and a list of answers: sections sorted by order, each
 * holding its questions sorted by order and paired with an answer by question id. Null section or
 * question lists become empty lists.
 */
package com.sylelor.team.pms.models

import com.sylelor.team.di.net.pms.model.Answer
import com.sylelor.team.di.net.pms.model.Template

/** A review or check-in template joined with the answers given to its questions. */
data class TemplateItem(
    val id: Long,
    val name: String?,
    val sections: List<SectionItem>
) {
    companion object {
        fun fromTemplate(template: Template, answers: List<Answer>): TemplateItem {
            // associateBy keeps the last answer for each question id, so duplicates collapse to
            // the later one in the list.
            val answersById = answers.associateBy { it.questionId }
            return TemplateItem(
                id = template.id,
                name = template.name,
                sections = template.sections.orEmpty().sortedBy { it.order }.map { section ->
                    SectionItem(
                        id = section.id,
                        name = section.name,
                        questionsItems = section.questions.orEmpty().sortedBy { it.order }.map {
                            // The lookup key is the question details' id; a question without an
                            // answer gets null.
                            QuestionItem.fromQuestion(it, answersById[it.questionDetails.id])
                        }
                    )
                }
            )
        }
    }
}
