/*
 * AnswerBody variant with a Boolean answer, built for yes, no and completion answers.
 */
package com.sylelor.team.di.net.logbook.model

data class BoolAnswer(override val answer: Boolean): AnswerBody<Boolean>()
