/*
 * AnswerBody variant whose answer is free text, built from TextAnswer answers.
 */
package com.sylelor.team.di.net.logbook.model

data class StringAnswer(override val answer: String): AnswerBody<String>()
