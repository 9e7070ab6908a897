/*
 * Numeric answer whose value is shown with at most two decimals, so 3.456 becomes 3.46 and 5.0
 * becomes 5.
 */
package com.sylelor.team.healthcheck.details.question

import java.text.DecimalFormat

data class NumericAnswer(val value: Double) : HealthCheckQuestionAnswer() {

    fun formatValue(): String {
        return DecimalFormat("#.##").format(value)
    }
}
