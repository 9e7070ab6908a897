/*
 * Gson maps these three offer actions to and from JSON strings equal to their own names.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName

enum class ShiftOfferAction {
    @SerializedName("WITHDRAW")
    WITHDRAW,

    @SerializedName("APPROVED")
    APPROVED,

    @SerializedName("REJECTED")
    REJECTED
}
