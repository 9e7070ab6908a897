/*
 * Holds one reply in the form the list shows, and is Parcelable. fromReply maps an API Reply to
 * it.
 */
package com.sylelor.team.logbook.comment.reply

import android.os.Parcelable
import com.sylelor.team.di.net.logbook.model.comment.Reply
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Member
import com.sylelor.team.utils.extensions.parseDate2
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplyItem(
    val id: Long = -1L,//random default value, doesn't matter because is overridden
    val text: String,
    val time: Date,
    val reporter: Member? = null,
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    var loading: Boolean = false,
    var error: Boolean = false
) : Parcelable {
    companion object {
        fun fromReply(
            reply: Reply,
            teamMembers: List<Member>,
            loading: Boolean,
            employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        ) = ReplyItem(
            id = reply.id,
            text = reply.content,
            time = reply.created.parseDate2("yyyy-MM-dd'T'HH:mm:ss"),
            reporter = reply.reporter?.let {
                // Finds the reporter by id among teamMembers. The result is null when the reply
                // has no reporter or no member matches.
                teamMembers.find { teamMember ->
                    teamMember.id == it.id
                }
            },
            employeeSideNameDisplayMode = employeeSideNameDisplayMode,
            loading = loading,
            error = false
        )
    }
}
