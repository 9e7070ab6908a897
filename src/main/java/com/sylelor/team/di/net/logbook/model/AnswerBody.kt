/*
 * Turns a UI-level logbook answer into a typed request body whose answer field holds a Boolean,
 * Double or String.
 */
package com.sylelor.team.di.net.logbook.model

import com.sylelor.team.views.ui.CompleteAnswer
import com.sylelor.team.views.ui.LogbookTaskAnswer
import com.sylelor.team.views.ui.NoAnswer
import com.sylelor.team.views.ui.TextAnswer
import com.sylelor.team.views.ui.ValueAnswer
import com.sylelor.team.views.ui.YesAnswer

sealed class AnswerBody<T> {
    abstract val answer: T

    companion object {
        fun create(logbookTaskAnswer: LogbookTaskAnswer): AnswerBody<out Any> {
            // This when has no else branch, so every LogbookTaskAnswer subtype must appear here;
            // YesAnswer and CompleteAnswer both send true, and NoAnswer sends false.
            return when(logbookTaskAnswer){
                is YesAnswer -> BoolAnswer(true)
                is NoAnswer -> BoolAnswer(false)
                is ValueAnswer -> NumericAnswer(logbookTaskAnswer.getValue())
                is TextAnswer -> StringAnswer(logbookTaskAnswer.text)
                is CompleteAnswer -> BoolAnswer(true)
            }
        }
    }
}
