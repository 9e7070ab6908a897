/*
 * Each function copies the given text into a new SpannableString and sets one span over its whole
 * length, from 0 to sequence.length. Because a SpannableString built from Spanned text keeps the
 * spans it already has, results can be nested to stack styles, for example bold(colored(c, text)).
 */
package com.sylelor.team.commshub.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt

object SpanUtils {

    fun bold(sequence: CharSequence): CharSequence = SpannableString(sequence).also {
        it.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            sequence.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The span reacts only when the hosting TextView has a movement method such as
     * LinkMovementMethod; by default ClickableSpan also underlines the text and draws it in the
     * link colour.
     */
    fun clickable(
        sequence: CharSequence,
        onClick: () -> Unit
    ): CharSequence = SpannableString(sequence).also {
        it.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Resolves to the onClick lambda parameter, not to this override, because the
                    // override needs a View argument.
                    onClick()
                }
            },
            0,
            sequence.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun colored(
        @ColorInt color: Int,
        sequence: CharSequence,
    ): CharSequence = SpannableString(sequence).also {
        it.setSpan(
            ForegroundColorSpan(color),
            0,
            sequence.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Chooses the font by family name, so the look depends on which fonts the device maps to that
     * name.
     */
    fun sansSerifMedium(sequence: CharSequence): CharSequence = SpannableString(sequence).also {
        it.setSpan(
            TypefaceSpan("sans-serif-medium"),
            0,
            sequence.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun smaller(sequence: CharSequence): CharSequence = SpannableString(sequence).also {
        // 0.9f scales the text to 90% of its surrounding size; text at 20sp is drawn at 18sp.
        it.setSpan(
            RelativeSizeSpan(0.9f),
            0,
            sequence.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Tapping opens urlValue through a view intent, and like clickable it needs a movement method
     * on the TextView.
     */
    fun link(
        sequence: CharSequence,
        urlValue: String,
    ): CharSequence = SpannableString(sequence).also {
        it.setSpan(
            URLSpan(urlValue),
            0,
            sequence.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

}
