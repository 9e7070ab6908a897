package com.sylelor.team.pms.models

/** A template section and its answered questions, in order. */
data class SectionItem(
    val id: Long,
    val name: String?,
    val questionsItems: List<QuestionItem>
)
