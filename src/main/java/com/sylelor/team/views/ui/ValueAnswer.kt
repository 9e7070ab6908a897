/*
 * Wraps a numeric logbook answer and formats it with at most two decimals, so 3.456 becomes
 * "3.46".
 */
package com.sylelor.team.views.ui

import java.text.DecimalFormat

data class ValueAnswer(private val value: Double) : LogbookTaskAnswer() {

    fun getValue(): Double {
        return value
    }

    fun formatValue(): String {
        return DecimalFormat("#.##").format(value)
    }
}
