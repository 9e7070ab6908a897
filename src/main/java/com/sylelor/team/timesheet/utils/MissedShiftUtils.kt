package com.sylelor.team.timesheet.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.sylelor.team.di.net.lpmaggregator.model.ClockCategory
import com.sylelor.team.di.net.lpmaggregator.model.ErrorReason
import com.sylelor.team.di.net.lpmaggregator.model.ErrorsLookup
import com.sylelor.team.di.net.lpmaggregator.model.ErrorsLookupType

object MissedShiftUtils {

    /**
     * Finds the missed shift lookup configuration for a specific category.
     */
    fun findMissedShiftLookup(
        errorsLookups: List<ErrorsLookup>?,
        category: ClockCategory
    ): ErrorsLookup? {
        return errorsLookups?.firstOrNull {
            // Only the first lookup matching both the category and the missed-shift type counts,
            // so a later duplicate entry is never seen.
            it.category == category && it.type == ErrorsLookupType.MISSED_SHIFT
        }
    }

    /**
     * Finds the matching ErrorReason from the lookup based on the given ErrorReason.
     */
    fun findMatchingReason(
        errorsLookup: ErrorsLookup?,
        errorReason: ErrorReason?
    ): ErrorReason? {
        if (errorsLookup == null) return null
        return errorsLookup.errorReasons?.firstOrNull {
            // A null reason matches nothing, so this returns null rather than the first reason in
            // the list.
            errorReason != null && it.id == errorReason.id
        }
    }

    /**
     * Formats a missed shift reason string by wrapping it with parentheses
     * and applying an italic span style to the reason text.
     */
    fun formatMissedShiftReason(missedShiftReason: String?): SpannableStringBuilder {
        // A null reason yields an empty builder, so callers always get a non-null result that
        // shows no parentheses.
        if (missedShiftReason == null) {
            return SpannableStringBuilder()
        }

        return SpannableStringBuilder().apply {
            append("(")
            // Only the reason text is italic; the parentheses around it stay in the normal style.
            append(
                missedShiftReason,
                StyleSpan(Typeface.ITALIC),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(")")
        }
    }
}
