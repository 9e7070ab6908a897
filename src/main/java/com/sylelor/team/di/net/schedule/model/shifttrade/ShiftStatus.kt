/*
 * Shift trade statuses that Gson maps by their own names, six constants in all.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName

enum class ShiftStatus {
    @SerializedName("PENDING_APPROVAL")
    PENDING_APPROVAL,

    @SerializedName("APPROVED")
    APPROVED,

    @SerializedName("REJECTED")
    REJECTED,

    @SerializedName("NEW")
    NEW,

    /**
     * The expired states are separate constants, so a check for NEW or PENDING_APPROVAL does not
     * match them.
     */
    @SerializedName("NEW_EXPIRED")
    NEW_EXPIRED,

    @SerializedName("PENDING_APPROVAL_EXPIRED")
    PENDING_APPROVAL_EXPIRED
}
