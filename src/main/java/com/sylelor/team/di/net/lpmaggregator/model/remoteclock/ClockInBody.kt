/*
 * Request body for clocking in, serialized by Gson under the snake_case keys named in the
 * annotations.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClockInBody(
    @SerializedName("geo") val geo: Geo,
    @SerializedName("rule_id") val ruleId: Int,
    @SerializedName("shift_id") val shiftId: Long?,
    @SerializedName("position_code") val positionCode: String?
) : Parcelable {

    companion object {
        /**
         * The defaults let callers leave out the shift and the position code, which are then null
         * in the body.
         */
        fun create(
            geo: Geo,
            ruleId: Int,
            shiftId: Long? = null,
            positionCode: String? = null
        ): ClockInBody {
            return ClockInBody(
                geo,
                ruleId,
                shiftId,
                positionCode
            )
        }
    }
}
