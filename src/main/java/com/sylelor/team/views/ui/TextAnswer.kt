package com.sylelor.team.views.ui

/**
 * A free-text answer of a logbook sub-task.
 */
data class TextAnswer(val text: String) : LogbookTaskAnswer()
