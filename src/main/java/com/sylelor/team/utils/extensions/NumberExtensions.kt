/*
 * Converts nullable numbers and strings to Long, Int or Double, using zero when the value is null
 * or won't parse.
 */
package com.sylelor.team.utils.extensions

fun Number?.toLongOrZero(): Long = this?.toLong() ?: 0L

fun String?.toLongOrZero(): Long = this?.toLongOrNull() ?: 0L

/**
 * Doubles are truncated toward zero, so 2.9 gives 2.
 */
fun Number?.toIntOrZero(): Int = this?.toInt() ?: 0

fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

fun Number?.toDoubleOrZero(): Double = this?.toDouble() ?: 0.0

fun String?.toDoubleOrZero(): Double = this?.toDoubleOrNull() ?: 0.0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.nullIfZero(): Double? = this?.takeIf { it != 0.0 }
