package com.sylelor.team.utils

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.sylelor.team.R
import java.text.DecimalFormat

object NumbersUtils {
    /** For example 7.5 gives "7.5 hours" and 8.0 gives "8 hours". */
    fun formatHours(context: Context, hours: Number): String =
        context.getString(R.string.hours_format, DecimalFormat("0.##").format(hours.toDouble()))

    /** The hours text with the number in bold. */
    fun getSpannedDuration(context: Context, hours: Number): Spanned = HtmlCompat.fromHtml(
        context.getString(R.string.hours_format, "<b>${DecimalFormat("0.##").format(hours.toDouble())}</b>"),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}
