/*
 * Gson maps each of the six offer type constants to and from a JSON string equal to its name, as
 * ShiftOffer.type uses.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName

enum class ShiftOfferTypes {
    @SerializedName("ALL")
    ALL,

    @SerializedName("DIRECT")
    DIRECT,

    @SerializedName("SWAP")
    SWAP,

    @SerializedName("UNASSIGNED")
    UNASSIGNED,

    @SerializedName("ASSIGNED")
    ASSIGNED,

    @SerializedName("DROP")
    DROP
}
