/*
 * Holds the request body for starting a break: a nullable break id, a geo value, an integer rule
 * id, and an optional category and type. Gson's SerializedName maps each field to a snake_case
 * JSON key, and Parcelable lets the body pass between Android components.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.schedule.model.BreakCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartBreakBody(
    @SerializedName("break_id") val breakId: String?,
    @SerializedName("geo") val geo: Geo,
    @SerializedName("rule_id") val ruleId: Int,
    @SerializedName("category") val category: BreakCategory?,
    @SerializedName("type") val type: BreakType?
) : Parcelable {
    companion object {
        /**
         * Differs from the constructor only in defaulting category and type to null, so callers
         * may leave them out.
         */
        fun create(
            breakId: String?,
            geo: Geo,
            ruleId: Int,
            category: BreakCategory? = null,
            type: BreakType? = null
        ): StartBreakBody {
            return StartBreakBody(
                breakId = breakId,
                geo = geo,
                ruleId = ruleId,
                category = category,
                type = type
            )
        }
    }
}
