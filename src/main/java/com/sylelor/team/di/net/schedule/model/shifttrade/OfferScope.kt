/*
 * Gson reads the JSON strings FULL and PARTIAL into these constants.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName

enum class OfferScope {
    @SerializedName("FULL")
    FULL,
    @SerializedName("PARTIAL")
    PARTIAL
}
