/*
 * Request body for clocking out that carries only the location and the rule id; create just passes
 * both to the constructor.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClockOutBody(
    @SerializedName("geo") val geo: Geo,
    @SerializedName("rule_id") val ruleId: Int
) : Parcelable {

    companion object {
        fun create(geo: Geo, ruleId: Int): ClockOutBody {
            return ClockOutBody(geo, ruleId)
        }
    }
}
