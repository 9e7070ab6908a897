/*
 * Gson wrapper for a counts object; the field stays null when the key is absent.
 */
package com.sylelor.team.di.shifttrade.models

import com.google.gson.annotations.SerializedName

data class ShiftTradeCountsResponse(
    @SerializedName("counts")
    var shiftTradeCounts: ShiftTradeCounts ?= null
)
