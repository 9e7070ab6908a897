/*
 * Gson-mapped, parcelable request body that sends an id, a Geo position and a rule_id together;
 * create only forwards its arguments to the constructor.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EndBreakBody(
    @SerializedName("id") val id: String,
    @SerializedName("geo") val geo: Geo,
    @SerializedName("rule_id") val ruleId: Int
) : Parcelable {
    companion object {
        fun create(id: String, geo: Geo, ruleId: Int) = EndBreakBody(id, geo, ruleId)
    }
}
