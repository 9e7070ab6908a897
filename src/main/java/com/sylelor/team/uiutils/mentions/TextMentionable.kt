package com.sylelor.team.uiutils.mentions

import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextMentionable(val text: String, val id: Long) : Mentionable, Parcelable {

    override fun D4(): String {
        return text
    }

    override fun j2(): Mentionable.MentionDeleteStyle {
        // The mention is removed as a whole when it is deleted.
        return Mentionable.MentionDeleteStyle.FULL_DELETE
    }

    override fun V4(mode: Mentionable.MentionDisplayMode): String {

        when (mode) {
            // The NONE display mode shows nothing, and every other mode shows the text.
            Mentionable.MentionDisplayMode.NONE -> return ""
            else -> return text
        }
    }

    /**
     * For example, id 42 gives "{42}", which is the form the mention text views replace.
     */
    fun toPlaceholder(): String {
        return String.format("{%s}", id)
    }

}
