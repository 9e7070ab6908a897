/*
 * Holds the penalties and right-to-rest lists read from JSON; either may be null.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class Premiums(
    @SerializedName("penalties")
    val penalties: List<Penalties>?,
    @SerializedName("right_to_rest")
    val rightToRest: List<RightToRest>?
)
