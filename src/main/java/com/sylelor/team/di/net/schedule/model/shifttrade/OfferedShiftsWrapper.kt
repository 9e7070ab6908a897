/*
 * Gson model for a shift-offer response that holds offered positions under "shifts" and optional
 * warnings, which are null when absent.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.Warning

data class OfferedShiftsWrapper(
    @SerializedName("shifts")
    var offeredShift: List<OfferShiftPosition>,
    @SerializedName("warnings")
    val warnings: List<Warning>? = null
)
