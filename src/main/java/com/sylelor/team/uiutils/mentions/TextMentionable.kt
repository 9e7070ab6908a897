/*
 * A mention entry with display text and a numeric id, usable by the spyglass mentions library and
 * parcelable for passing between components.
 */
package com.sylelor.team.uiutils.mentions

import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextMentionable(val text: String, val id: Long) : Mentionable, Parcelable {

    /**
     * The Long id is narrowed with toInt, which keeps only its low 32 bits.
     */
    override fun getSuggestibleId(): Int = id.toInt()

    override fun getSuggestiblePrimaryText(): String {
        return text
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.FULL_DELETE
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {

        when (mode) {
            Mentionable.MentionDisplayMode.NONE -> return ""
            else -> return text
        }
    }

    /**
     * For example, id 42 gives "{42}", the placeholder form that the mentions text views parse.
     */
    fun toPlaceholder(): String {
        return String.format("{%s}", id)
    }

}
