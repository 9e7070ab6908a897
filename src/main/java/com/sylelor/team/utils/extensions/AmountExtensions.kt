package com.sylelor.team.utils.extensions

import java.math.BigDecimal
import java.text.DecimalFormat

// Grouped, two decimals: 1234.5 -> "1,234.50". The currency symbol is added by callers.
fun Double.formatCurrency(): String = DecimalFormat("#,##0.00").format(this)

@JvmName("formatCurrencyOf")
fun formatCurrency(amount: Double): String = amount.formatCurrency()

// Minor units to major: 2599.0 -> 25.99. Throws for NaN or infinite amounts.
fun Double.fromCents(): Double = BigDecimal.valueOf(this).movePointLeft(2).toDouble()

@JvmName("fromCentsOf")
fun fromCents(amount: Double): Double = amount.fromCents()

fun Double?.isNullOrZero(): Boolean = this == null || this == 0.0

val Double?.isNullOrZero: Boolean
    @JvmName("getIsNullOrZero") get() = isNullOrZero()

@JvmName("isNullOrZeroOf")
fun isNullOrZero(value: Double?): Boolean = value.isNullOrZero()

fun Double.isZero(): Boolean = this == 0.0

val Double.isZero: Boolean
    @JvmName("getIsZero") get() = isZero()
