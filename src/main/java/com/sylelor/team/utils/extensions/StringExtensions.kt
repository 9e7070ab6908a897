package com.sylelor.team.utils.extensions

import com.sylelor.team.utils.DatesUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Null or unparseable input gives the current time, like DatesUtil.parseDate.
 */
fun parseDate2(date: String?, format: String): Date = DatesUtil.parseDate(date, format)

@JvmName("parseDate2Ext")
fun String?.parseDate2(format: String): Date = DatesUtil.parseDate(this, format)

/**
 * Parses the text as a GMT time; null when it doesn't match the format.
 */
fun String.parseDateGmt(format: String): Date? = try {
    SimpleDateFormat(format, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(this)
} catch (e: ParseException) {
    null
}
