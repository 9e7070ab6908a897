/*
 * Colors the link ranges in message text that is already built. Each ClickableSpan in the builder
 * gets a foreground and a background color span over exactly its start and end, using colors from
 * the app resources. The builder is changed in place, so this must run after the link spans exist.
 */
package com.sylelor.team.commshub.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.sylelor.team.R

object CommsHubMessageSpanUtils {
    fun applyLinkColors(spannableStringBuilder: SpannableStringBuilder, context: Context) {
        spannableStringBuilder.getSpans(0, spannableStringBuilder.length, ClickableSpan::class.java).forEach { linkSpan ->
            val spanStart = spannableStringBuilder.getSpanStart(linkSpan)
            val spanEnd = spannableStringBuilder.getSpanEnd(linkSpan)

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the colored range.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.commshub_chat_link_text_color)
                ), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                BackgroundColorSpan(
                    ContextCompat.getColor(context, R.color.commshub_chat_link_background_color)
                ), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
