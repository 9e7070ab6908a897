/*
 * Gson-read list of shifts with any warnings, the same warnings shape ShiftsPoolOffersResponse
 * carries.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.Warning

data class ShiftsResponse(
    @SerializedName("shifts") val shifts: List<Shift>,
    @SerializedName("warnings") val warnings: List<Warning>
)
