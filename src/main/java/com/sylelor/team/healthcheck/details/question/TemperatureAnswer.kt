/*
 * Wraps a temperature reading as a health-check answer, shown as text and compared by its raw
 * double value.
 */
package com.sylelor.team.healthcheck.details.question

import java.text.DecimalFormat

class TemperatureAnswer(
    private val temperature: Double
) : HealthCheckQuestionAnswer() {

    /**
     * Rounds to at most two decimals and drops trailing zeros, e.g. 36.567 gives 36.57 and 37.0
     * gives 37.
     */
    val formattedTemperature: String
        get() = DecimalFormat("#.##").format(temperature)

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TemperatureAnswer) return false

        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // hashCode below.
        if (temperature.compareTo(other.temperature) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return temperature.hashCode()
    }

    override fun toString(): String {
        return "TemperatureAnswer(temperature=$temperature)"
    }

}
