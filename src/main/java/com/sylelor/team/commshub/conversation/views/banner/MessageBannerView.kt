/*
 * Shows a message's sender avatar, display name and creation time in a horizontal row. The child
 * views are looked up in onFinishInflate, so they exist only when this view is inflated from XML
 * with those child ids. Until then they stay null, and bind skips them through safe calls.
 */
package com.sylelor.team.commshub.conversation.views.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.sylelor.team.R
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.views.AvatarImageView
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.utils.DatesUtil

internal class MessageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var avatarView: AvatarImageView? = null
    private var titleView: TextView? = null
    private var dateView: TextView? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Builds a label from the day, full month name and year, then the separator string, then
     * 12-hour time with an AM/PM marker. Both !! calls throw when createdTime is null.
     */
    private fun buildDateLabel(message: ConversationMessage): String {
        return "${
            DatesUtil.formatDate(
                message.messageRecord.createdTime!!,
                "dd MMMM, yyyy"
            )
        } ${context.getString(R.string.OVERLAY_DATE_SEPARATOR)} ${
            DatesUtil.formatDate(
                message.messageRecord.createdTime!!,
                "h:mm a"
            )
        }"
    }

    fun bind(message: ConversationMessage, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode){
        val recipient = message.messageRecipient

        avatarView?.setRecipient(recipient)
        titleView?.text = recipient.displayNameFor(employeeSideNameDisplayMode)
        // buildDateLabel is evaluated even when dateView is null, so a message without createdTime
        // throws here regardless of which children were found.
        dateView?.text = buildDateLabel(message)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        avatarView = findViewById(R.id.avatarView)
        titleView = findViewById(R.id.title)
        dateView = findViewById(R.id.subtitleView)
    }
}
