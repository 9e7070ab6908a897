/*
 * A parcelable list model for one logbook comment, built from a network Comment by fromComment.
 * fromComment parses the creation time, matches the reporter to a team member, and converts each
 * reply through ReplyItem.fromReply. The loading and error flags carry each row's state, and error
 * is the only mutable field.
 */
package com.sylelor.team.logbook.comment

import android.os.Parcelable
import com.sylelor.team.di.net.logbook.model.comment.Comment
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.logbook.comment.reply.ReplyItem
import com.sylelor.team.models.Member
import com.sylelor.team.utils.extensions.parseDate2
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentItem(
    val id: Long = -1L,
    val text: String,
    val time: Date,
    val reporter: Member? = null,
    val replies: List<ReplyItem>? = null,
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    val loading: Boolean = false,
    var error: Boolean = false
) : Parcelable {

    /**
     * This is true only for two or more replies. A null list, an empty list or a single reply all
     * give false.
     */
    val hasMultipleReplies: Boolean get() = replies != null && replies.size > 1

    companion object {
        /**
         * The reporter is null when the comment has none or when its id is not in teamMembers.
         * Replies are always built with loading false, whatever the loading argument is.
         */
        fun fromComment(comment: Comment, teamMembers: List<Member>, loading: Boolean = false, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): CommentItem = CommentItem(
            id = comment.id,
            text = comment.content,
            time = comment.created.parseDate2(backendDateFormat),
            reporter = comment.reporter?.let { r -> teamMembers.find { it.id == r.id } },
            replies = comment.replies.map { ReplyItem.fromReply(it, teamMembers, false, employeeSideNameDisplayMode) },
            employeeSideNameDisplayMode = employeeSideNameDisplayMode,
            loading = loading
        )

        /**
         * The pattern has a literal T and no zone or fraction part.
         */
        private const val backendDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
