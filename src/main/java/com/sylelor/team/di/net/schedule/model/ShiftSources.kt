/*
 * Two shift sources whose Gson names match their constant names exactly.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

enum class ShiftSources {
    @SerializedName("LOCATION_PERIOD_CHANGE_WITH_MASS_COMMS")
    LOCATION_PERIOD_CHANGE_WITH_MASS_COMMS,
    @SerializedName("DROP_OFFER")
    DROP_OFFER
}
