/*
 * Kinds of breaks, each read from its identically spelled JSON string.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

enum class BreakCategory {
    @SerializedName("ORDINARY")
    ORDINARY,
    @SerializedName("MEAL")
    MEAL,
    @SerializedName("LACTATION")
    LACTATION
}
