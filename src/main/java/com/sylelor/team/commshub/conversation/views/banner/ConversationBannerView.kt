/*
 * Shows a recipient's header with avatar, display name and a subtitle built from the resolved
 * user's location and position. bind sets all three views each time it is called. A recipient with
 * no resolved user, or with neither name set, gets a null subtitle, which clears any earlier text.
 */
package com.sylelor.team.commshub.conversation.views.banner

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.commshub.views.AvatarImageView
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

internal class ConversationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val avatarView: AvatarImageView
    private val titleView: TextView
    private val subtitleView: TextView

    init {
        inflate(context, R.layout.view_conversation_banner, this)
        avatarView = findViewById(R.id.avatarView)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitleView)
    }

    // Styled location name and position name, joined by a dash when both are present.
    private fun buildSubtitle(recipient: Recipient): Spannable? {
        val user = recipient.resolvedUser() ?: return null

        val locationName = user.location?.name
        val positionName = user.position?.name

        // Built before the branch picks a case, so it is unused when only the position is present.
        // The null fallback keeps SpanUtils from receiving null.
        val spannableLocation = SpanUtils.colored(
            ContextCompat.getColor(context, R.color.gray),
            SpanUtils.sansSerifMedium(locationName ?: "")
        )

        return when {
            // Empty strings count as missing. For example, location "North" and position "Lead"
            // give gray, medium-weight "North" followed by a plain " - Lead". Location alone gives
            // just the styled location. Position alone gives plain position text.
            locationName.isNullOrEmpty() && positionName.isNullOrEmpty() -> null
            !locationName.isNullOrEmpty() -> {
                when {
                    !positionName.isNullOrEmpty() -> {
                        SpannableStringBuilder()
                            .append(spannableLocation)
                            .append(" - ")
                            .append(positionName ?: "")
                    }
                    else -> SpannableString.valueOf(spannableLocation)
                }
            }
            else -> {
                SpannableString.valueOf(positionName ?: "")
            }
        }
    }

    fun bind(recipient: Recipient, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        avatarView.setRecipient(recipient)
        titleView.text = recipient.displayNameFor(employeeSideNameDisplayMode)
        // A null result from buildSubtitle clears the subtitle instead of keeping the previous
        // recipient's text.
        subtitleView.text = buildSubtitle(recipient)
    }
}
