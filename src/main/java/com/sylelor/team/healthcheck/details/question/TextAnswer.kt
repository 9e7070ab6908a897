package com.sylelor.team.healthcheck.details.question

/** A free-text answer, already trimmed by the question view. */
data class TextAnswer(val text: String) : HealthCheckQuestionAnswer()
