/*
 * Builds the display model for one logbook answer from a network Answer, its AnswerType and the
 * member who gave it. The companion create turns the raw value string into a typed
 * LogbookTaskAnswer using the type's answer mode. It resolves the member's name with the given
 * display mode and parses the completion timestamp.
 */
package com.sylelor.team.logbook

import com.sylelor.team.di.net.logbook.model.Answer
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Member
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.views.ui.CompleteAnswer
import com.sylelor.team.views.ui.LogbookSubTaskView.LogbookSubTaskMode
import com.sylelor.team.views.ui.LogbookTaskAnswer
import com.sylelor.team.views.ui.NoAnswer
import com.sylelor.team.views.ui.TextAnswer
import com.sylelor.team.views.ui.ValueAnswer
import com.sylelor.team.views.ui.YesAnswer
import java.util.Date

data class AnswerItem(
    val id: Long,
    val answer: LogbookTaskAnswer,
    val completedBy: String,
    val completedAt: Date,
    val isCompletedByCurrentUser: Boolean,
) {
    companion object {
        private fun parseAnswer(mode: LogbookSubTaskMode, answer: String): LogbookTaskAnswer {
            return when (mode) {
                // YES_NO expects an integer string: "1" gives YesAnswer, any other integer such as
                // "0" gives NoAnswer, and a non-numeric value throws NumberFormatException.
                LogbookSubTaskMode.YES_NO -> if (answer.toInt() == 1) YesAnswer else NoAnswer
                LogbookSubTaskMode.VALUE -> ValueAnswer(answer.toDouble())
                LogbookSubTaskMode.TEXT -> TextAnswer(answer)
                // Completion answers carry no value, so the string is ignored.
                LogbookSubTaskMode.COMPLETION -> CompleteAnswer
            }
        }

        fun create(
            answer: Answer,
            teamMember: Member,
            answerType: AnswerType,
            completedByCurrentUser: Boolean,
            employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
        ): AnswerItem {
            return AnswerItem(
                id = answer.id,
                answer = parseAnswer(answerType.logbookAnswerMode, answer.value),
                completedBy = teamMember.getFullName(employeeSideNameDisplayMode).orEmpty(),
                completedAt = DatesUtil.parseDate(
                    answer.completedAt,
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                isCompletedByCurrentUser = completedByCurrentUser
            )
        }
    }

}
