/*
 * Holds a Gson-read offer result: a message, an optional violation code and restriction errors.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.ViolationCode

data class ShiftOfferResponse(
    @SerializedName("message") val message: String,
    @SerializedName("action_type") val violationCode: ViolationCode?,
    @SerializedName("errors") val errors: List<ShiftTradeRestrictionCode>
) {
    /**
     * True only when violationCode is non-null, so a missing action_type means no violation.
     */
    val hasViolation
        get() = violationCode != null
}
