/*
 * Units a geofence radius may arrive in, matched to JSON by exact name, each with a string
 * resource for its label.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

enum class RadiusUnit(@StringRes val stringRes: Int) {
    @SerializedName("CM") CM(R.string.add_barber_cm),
    @SerializedName("INCHES") INCHES(R.string.add_barber_inches)
}
