/*
 * Helps display a missed-shift reason. findMissedShiftLookup picks the MISSED_SHIFT lookup for a
 * clock category, and findMatchingReason picks the reason in it whose id matches.
 * buildMissedShiftReason wraps the reason text in parentheses and italicises only the text. Both
 * finders return the first match, or null.
 */
package com.sylelor.team.timesheet

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.sylelor.team.di.net.lpmaggregator.model.ClockCategory
import com.sylelor.team.di.net.lpmaggregator.model.ErrorReason
import com.sylelor.team.di.net.lpmaggregator.model.ErrorsLookup
import com.sylelor.team.di.net.lpmaggregator.model.ErrorsLookupType

object MissedShiftUtils {

    fun findMissedShiftLookup(
        errorsLookups: List<ErrorsLookup>?,
        category: ClockCategory
    ): ErrorsLookup? {
        if (errorsLookups.isNullOrEmpty()) return null
        return errorsLookups.firstOrNull { it.category == category && it.type == ErrorsLookupType.MISSED_SHIFT }
    }

    fun findMatchingReason(
        errorsLookup: ErrorsLookup?,
        errorReason: ErrorReason?
    ): ErrorReason? {
        if (errorsLookup == null) return null
        // If errorReason is null, every id is compared against null, so only a reason with a null
        // id can match.
        return errorsLookup.errorReasons?.firstOrNull { it.id == errorReason?.id }
    }

    fun buildMissedShiftReason(missedShiftReason: String?): SpannableStringBuilder {
        // A null reason yields an empty builder, not "()".
        if (missedShiftReason == null) return SpannableStringBuilder()
        val builder = SpannableStringBuilder()
        builder.append("(")
        val span = StyleSpan(Typeface.ITALIC)
        val start = builder.length
        builder.append(missedShiftReason)
        // For "late", start is 1 and the end is 5, so only the text is italic and the parentheses
        // stay upright.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(")")
        return builder
    }
}
