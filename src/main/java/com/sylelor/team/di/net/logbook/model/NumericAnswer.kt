/*
 * AnswerBody variant holding a Double, built from ValueAnswer answers.
 */
package com.sylelor.team.di.net.logbook.model

data class NumericAnswer(override val answer: Double): AnswerBody<Double>()
