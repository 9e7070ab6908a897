/*
 * Gson-mapped status string with optional shift portions, which default to null when built in
 * Kotlin without them.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.PartialShift

data class AssigneeShiftStatusWrapper(
    @SerializedName("status")
    val status: String,
    @SerializedName("portions")
    var partialShift: List<PartialShift>? = null
)
