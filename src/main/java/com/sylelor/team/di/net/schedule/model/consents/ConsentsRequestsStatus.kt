/*
 * Consent request states, each mapped by Gson from the same upper-case JSON string.
 */
package com.sylelor.team.di.net.schedule.model.consents

import com.google.gson.annotations.SerializedName

enum class ConsentsRequestsStatus {
    @SerializedName("APPROVED")
    APPROVED,

    @SerializedName("PENDING_EMPLOYEE_APPROVAL")
    PENDING_EMPLOYEE_APPROVAL,

    @SerializedName("REJECTED")
    REJECTED,

    /**
     * SYSTEM_REJECTED is separate from REJECTED, so a rejection check must test both values.
     */
    @SerializedName("SYSTEM_REJECTED")
    SYSTEM_REJECTED
}
