/*
 * Gson maps the awaiting, offers and shift_pools keys onto counters that default to 0.
 */
package com.sylelor.team.di.shifttrade.models

import com.google.gson.annotations.SerializedName

data class ShiftTradeCounts(
    @SerializedName("awaiting")
    var awaitingCount: Int = 0,

    @SerializedName("offers")
    var offersCount: Int = 0,

    @SerializedName("shift_pools")
    var shiftsPoolCount: Int = 0
)
